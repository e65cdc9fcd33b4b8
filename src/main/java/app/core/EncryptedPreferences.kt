/*
 * Keeps tokens, email, timestamps, a developer flag, accounts and configuration in an encrypted
 * SharedPreferences file, with accounts and configuration saved as Gson JSON. Account changes are
 * read-modify-write: getAccounts reads the whole list, it is edited, and setAccounts writes it
 * back whole. setEmail links the two by clearing accounts when the stored email changes. Writes
 * use apply, so later reads see a change at once while the disk write happens in the background.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences

import io.taltetia.framework.api.request.AlgorandAccount

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class EncryptedPreferences(context: Context) {

    /**
     * Stored key names; renaming one leaves data saved under the old name unread.
     */
    private val accessTokenKey = "accessToken"
    private val refreshTokenKey = "refreshToken"
    private val accountsKey = "accounts"
    private val emailKey = "email"
    private val configurationTimestampKey = "configurationTimestamp"
    private val biometricTimestampKey = "biometricTimestamp"
    private val developerModeKey = "developerModeEnabled"
    private val configurationKey = "configuration"

    internal val preferences: SharedPreferences

    init {
        val keyGenParameterSpec = MasterKey.KeyScheme.AES256_GCM
        val spec = MasterKey.Builder(context)
            .setKeyScheme(keyGenParameterSpec)
            .build()

        // Changing this file name opens an empty store and leaves the old data behind.
        val name = "pw_prefs"
        // Key names use deterministic AES-SIV so a name always encrypts the same way and lookups
        // work; values use AES-GCM.
        val prefKeyScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV
        val prefValueScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM

        preferences = EncryptedSharedPreferences.create(
            context,
            name,
            spec,
            prefKeyScheme,
            prefValueScheme
        )
    }

    /**
     * With nothing stored the list starts empty. There is no duplicate check, so adding the same
     * account twice stores two entries.
     */
    fun addAccount(account: AlgorandAccount) {
        val accounts = getAccounts()
        val newAccounts = mutableListOf<AlgorandAccount>()
        accounts?.let { newAccounts.addAll(it) }
        newAccounts.add(account)

        setAccounts(newAccounts)
    }

    /**
     * Wipes every key, including accounts, tokens, email and configuration.
     */
    fun clear() {
        preferences.edit().clear().apply()
    }

    fun getAccessToken(): String? {
        return preferences.getString(accessTokenKey, null)
    }

    /**
     * Returns null only when the key is absent or holds JSON null; after removeAccounts it returns
     * an empty list.
     */
    fun getAccounts(): List<AlgorandAccount>? {
        val json = preferences.getString(accountsKey, null)

        json?.let {
            val type = object : TypeToken<MutableList<AlgorandAccount?>?>() {}.type
            return Gson().fromJson(it, type)
        }

        return null
    }

    /**
     * Returns 0 when never set, as does the configuration timestamp getter.
     */
    fun getBiometricTimestamp(): Long {
        return preferences.getLong(biometricTimestampKey, 0)
    }

    fun getConfiguration(): ConfigurationEntity? {
        val json = preferences.getString(configurationKey, null)

        json?.let {
            val type = object : TypeToken<ConfigurationEntity?>() {}.type
            return Gson().fromJson(it, type)
        }

        return null
    }

    fun getConfigurationTimestamp(): Long {
        return preferences.getLong(configurationTimestampKey, 0)
    }

    fun getRefreshToken(): String? {
        return preferences.getString(refreshTokenKey, null)
    }

    fun getEmail(): String? {
        return preferences.getString(emailKey, null)
    }

    fun isDeveloperModeEnabled(): Boolean {
        return preferences.getBoolean(developerModeKey, false)
    }

    /**
     * Drops every account whose mnemonic equals the given one, so two entries sharing a mnemonic
     * both go; with nothing stored it writes an empty list.
     */
    fun removeAccount(account: AlgorandAccount) {
        val accounts = getAccounts()
        val newAccounts = mutableListOf<AlgorandAccount>()
        accounts?.let {
            newAccounts.addAll(it.filterNot { currentAccount -> currentAccount.mnemonic == account.mnemonic })
        }

        setAccounts(newAccounts)
    }

    fun removeAccounts() {
        // Writes an empty JSON array rather than removing the key.
        setAccounts(mutableListOf())
    }

    fun setAccessToken(value: String?) {
        preferences.edit().putString(accessTokenKey, value).apply()
    }

    /**
     * A null list is written as the JSON text null, which getAccounts reads back as null.
     */
    fun setAccounts(value: List<AlgorandAccount>?) {
        val gson = Gson()
        val json = gson.toJson(value)

        preferences.edit().putString(accountsKey, json).apply()
    }

    fun setBiometricTimestamp(value: Long) {
        preferences.edit().putLong(biometricTimestampKey, value).apply()
    }

    fun setConfiguration(value: ConfigurationEntity?) {
        val gson = Gson()
        val json = gson.toJson(value)

        preferences.edit().putString(configurationKey, json).apply()
    }

    fun setConfigurationTimestamp(value: Long) {
        preferences.edit().putLong(configurationTimestampKey, value).apply()
    }

    fun setDeveloperModeEnabled(value: Boolean) {
        preferences.edit().putBoolean(developerModeKey, value).apply()
    }

    fun setRefreshToken(value: String?) {
        preferences.edit().putString(refreshTokenKey, value).apply()
    }

    /**
     * Example: stored x and new y clears the accounts before y is saved; stored x and new null
     * also clears them; with no stored email the accounts are kept.
     */
    fun setEmail(value: String?) {
        // A different user signing in drops the stored accounts
        getEmail()?.let { email ->
            if (email != value) {
                removeAccounts()
            }
        }

        preferences.edit().putString(emailKey, value).apply()
    }

}
