package app.core

import app.model.SensorColor

/**
 * The user's account and session, and the backend's configuration (UserRepositoryImpl).
 */
interface UserRepository {

    suspend fun resetPassword(email: String, code: String, newPassword: String): Boolean

    suspend fun sendResetCode(email: String): Boolean

    suspend fun signUp(email: String, pass: String, ref: String?): Boolean

    suspend fun clearCredentials(): Boolean

    suspend fun login(email: String, pass: String): AuthResponse?

    suspend fun checkEmailVerification(): AuthResponse?

    val accessToken: String

    val userId: String

    fun getCurrentUser(): CurrentUser?

    fun storeEmail(email: String)

    /** Forgets the user and the stored session, as log out does. */
    suspend fun clearUser(): Boolean

    suspend fun resendVerification(email: String): Boolean

    fun isRegistered(): Boolean

    suspend fun getConfigEntity(canUseOffline: Boolean): ConfigurationEntity

    suspend fun getOrders(page: Int): PageResponse

    suspend fun getClustersColor(): List<ColorItem>?

    suspend fun getTiersColor(): List<ColorItem>?

    suspend fun getSensorsColor(sensorPollutionType: PollutionType, sensorsCategory: SensorLocation): List<SensorColor>?

    suspend fun getPageExtendLicense(): String?

    suspend fun getPageBuyLicense(): String?

    suspend fun getVersionEntity(): VersionEntity

    fun getLocalUser(): CurrentUser

    fun isFirstLaunch(): Boolean

    fun setOfflineMode(enabled: Boolean)

    fun isSubscribed(): Boolean

    fun hasLicense(): Boolean

    fun setLastSyncTime(timestamp: Long)

    val cacheTime: Long

    val lastSyncTime: Long

    suspend fun deleteUser(password: String): Boolean

    /** Whether unlocking the app asks for a biometric check (the setting of setOfflineMode). */
    fun isBiometricEnabled(): Boolean

    fun setBiometricEnabled(enabled: Boolean)

    /** When the app last asked the backend for a newer version (lastSyncTime). */
    fun getLastUpdateCheckTime(): Long

    fun setLastUpdateCheckTime(time: Long)

    /** When the app last asked for the biometric check (cacheTime). */
    fun getLastBiometricCheckTime(): Long

    fun setLastBiometricCheckTime(time: Long)

    suspend fun changePassword(current: String, new: String): Boolean

    suspend fun updateAccount(account: String): Boolean

    /** The user's referral code, kept from the last sign-in; null before one. */
    fun getReferralCode(): String?

    suspend fun clearSession(): Boolean

    suspend fun getProfile(): ProfileResponse

    fun setPushEnabled(enabled: Boolean)

    fun setAnalyticsEnabled(enabled: Boolean)

    fun setCacheTime(timestamp: Long)

    /** Whether the user's identity check is complete. */
    fun isVerified(): Boolean

    /** Whether the user agreed to share the data of their sensors on the map. */
    fun isOptedIn(): Boolean

    fun setOptIn(optIn: Boolean)

    suspend fun prepareDelete(): Boolean

    /** The identity-check status the backend holds for the user now. */
    suspend fun fetchKycStatus(): KycStatus

    /** Reloads the user from what is stored (the status of the last check). */
    fun refreshUser()

    /** The user's stored flag: the home tab sets it when the user declines the identity-check upgrade. */
    fun setFlag(value: Boolean)

    /** The flag of [setFlag]. */
    fun hasAccount(): Boolean
}
