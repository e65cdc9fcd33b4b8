package app.core

import android.content.SharedPreferences
import io.taltetia.framework.api.request.AlgorandAccount

/**
 * The session kept across launches. Tokens, e-mail, wallet accounts and the backend's
 * configuration sit in the encrypted preferences; settings, flags and times in the plain ones.
 */
class SessionDataSource(
    private val preferences: AccountPreferences,
    private val settings: SharedPreferences,
) : SessionStore {

    override suspend fun isAccountActive(accountEntity: AlgorandAccount) = getAccounts().any { it.address == accountEntity.address }

    override suspend fun deleteAccount(accountEntity: AlgorandAccount): Boolean {
        preferences.removeAccount(accountEntity)
        return true
    }

    override fun getAccounts(): List<AlgorandAccount> = preferences.getAccounts().orEmpty()

    override fun addAccount(account: AlgorandAccount) = preferences.addAccount(account)

    override fun setAccounts(accounts: List<AlgorandAccount>) = preferences.setAccounts(accounts)

    /** Stores the configuration and when it came; null forgets it. */
    override fun setConfiguration(state: ConfigurationEntity?) {
        preferences.setConfiguration(state)
        preferences.setConfigurationTimestamp(if (state == null) 0 else System.currentTimeMillis())
    }

    override fun getConfiguration(): ConfigurationEntity? = preferences.getConfiguration()

    /** Marks the stored configuration as out of date. */
    override fun markConfigurationStale() = preferences.setConfigurationTimestamp(0)

    /** Whether the configuration is missing or out of date. */
    override fun isConfigurationStale() = preferences.getConfigurationTimestamp() == 0L

    /** Keeps the session's tokens; null ends the session. */
    override suspend fun saveResponse(response: AuthResponse?) {
        preferences.setAccessToken(response?.accessToken)
        preferences.setRefreshToken(response?.refreshToken)
    }

    override fun getSessionId(): String = preferences.getAccessToken().orEmpty()

    /** The token that opens a new session (the refresh token). */
    override suspend fun getAuthToken(): String? = preferences.getRefreshToken()

    override fun isConnected() = !preferences.getAccessToken().isNullOrEmpty()

    /** The app saves the signed-in user's e-mail address through this (UserRepositoryImpl.saveEmail). */
    override fun setDeviceId(deviceId: String?) = preferences.setEmail(deviceId)

    override fun getEmail(): String? = preferences.getEmail()

    override fun setCredentials(login: String?, password: String?) {
        preferences.setEmail(login)
        preferences.preferences.edit().putString(PASSWORD, password).apply()
    }

    override fun setUserId(userId: String?) = settings.edit().putString(USER_ID, userId).apply()

    override fun getUserId(): String? = settings.getString(USER_ID, null)

    override fun setLoggedIn(loggedIn: Boolean) = settings.edit().putBoolean(LOGGED_IN, loggedIn).apply()

    override fun setAutoLogin(enabled: Boolean) = settings.edit().putBoolean(AUTO_LOGIN, enabled).apply()

    override fun setNotificationsEnabled(enabled: Boolean) = settings.edit().putBoolean(NOTIFICATIONS, enabled).apply()

    override fun isEnabled() = settings.getBoolean(NOTIFICATIONS, false)

    override fun setVisible(visible: Boolean) = settings.edit().putBoolean(VISIBLE, visible).apply()

    override fun isPremium() = settings.getBoolean(PREMIUM, false)

    override fun setRetryCount(count: Int) = settings.edit().putInt(RETRY_COUNT, count).apply()

    override fun getRetryCount() = settings.getInt(RETRY_COUNT, 0)

    override fun setLastSyncTime(time: Long) = settings.edit().putLong(LAST_SYNC, time).apply()

    override fun getLastSyncTime() = settings.getLong(LAST_SYNC, 0)

    override fun isSynced() = getLastSyncTime() > 0

    /** The cache time the app sets (UserRepositoryImpl.setCacheTime) and reads back as cacheTime. */
    override fun setTimeout(timeout: Long) = settings.edit().putLong(CACHE_TIME, timeout).apply()

    override fun getExpiryTime() = settings.getLong(CACHE_TIME, 0)

    override fun putFlag(key: String, value: Boolean) = settings.edit().putBoolean(FLAG + key, value).apply()

    override fun hasFeature(feature: String) = settings.getBoolean(FLAG + feature, false)

    /** Whether developer mode is on (FeatureFlagStore.isLoaded). */
    override fun isReady() = preferences.isDeveloperModeEnabled()

    /** Forgets every flag and turns developer mode on (FeatureFlagStore.reset). */
    override fun clearSession() {
        val editor = settings.edit()
        settings.all.keys.filter { it.startsWith(FLAG) }.forEach { editor.remove(it) }
        editor.apply()
        preferences.setDeveloperModeEnabled(true)
    }

    override fun clear() {
        preferences.clear()
        settings.edit().clear().apply()
    }

    private companion object {
        const val PASSWORD = "password"
        const val USER_ID = "userId"
        const val LOGGED_IN = "loggedIn"
        const val AUTO_LOGIN = "autoLogin"
        const val NOTIFICATIONS = "notifications"
        const val VISIBLE = "visible"
        const val PREMIUM = "premium"
        const val RETRY_COUNT = "retryCount"
        const val LAST_SYNC = "lastSyncTime"
        const val CACHE_TIME = "cacheTime"
        const val FLAG = "flag_"
    }
}
