/*
 * Declares the session and account state the app keeps, such as auth responses, configuration,
 * accounts, flags, counters and credentials. Callers reach the implementation through the
 * companion's instance, a Lazy that must be assigned before any companion helper runs, since
 * reading an unset lateinit property throws. The companion's clearSession blocks the calling
 * thread until saveResponse(null) returns.
 */
package app.core

import io.taltetia.framework.api.request.AlgorandAccount
import kotlinx.coroutines.runBlocking

interface SessionStore {

    suspend fun isAccountActive(accountEntity: AlgorandAccount): Boolean

    suspend fun deleteAccount(accountEntity: AlgorandAccount): Boolean

    fun setConfiguration(state: ConfigurationEntity?)

    suspend fun getAuthToken(): String?

    fun getConfiguration(): ConfigurationEntity?

    fun setLoggedIn(loggedIn: Boolean)

    fun setAutoLogin(enabled: Boolean)

    /**
     * The companion's clearSession passes null here to end the session.
     */
    suspend fun saveResponse(response: AuthResponse?)

    fun setRetryCount(count: Int)

    fun setNotificationsEnabled(enabled: Boolean)

    fun setUserId(userId: String?)

    fun getUserId(): String?

    fun putFlag(key: String, value: Boolean)

    fun getLastSyncTime(): Long

    /**
     * This is separate from the companion's clearSession, which goes through saveResponse(null)
     * instead.
     */
    fun clearSession()

    fun clear()

    fun isSynced(): Boolean

    fun getAccounts(): List<AlgorandAccount>

    fun addAccount(account: AlgorandAccount)

    fun setAccounts(accounts: List<AlgorandAccount>)

    fun getSessionId(): String

    fun hasFeature(feature: String): Boolean

    fun isReady(): Boolean

    fun isConfigurationStale(): Boolean

    fun setLastSyncTime(time: Long)

    fun setDeviceId(deviceId: String?)

    fun markConfigurationStale()

    fun getRetryCount(): Int

    fun isEnabled(): Boolean

    fun setVisible(visible: Boolean)

    fun isConnected(): Boolean

    fun setTimeout(timeout: Long)

    fun isPremium(): Boolean

    fun getEmail(): String?

    fun getExpiryTime(): Long

    fun setCredentials(login: String?, password: String?)

    companion object {
        /** The app's session store: the application sets it when it starts; it is made on first use. */
        lateinit var instance: kotlin.Lazy<SessionStore>

        /** Ends the stored session: its tokens are forgotten. */
        fun clearSession() = runBlocking { instance.value.saveResponse(null) }

        // Stores the email through setDeviceId.
        fun saveEmail(email: String) = instance.value.setDeviceId(email)
    }
}
