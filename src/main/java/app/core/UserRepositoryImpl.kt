/*
 * Wraps the remote, local session, Firebase token and system sources behind UserRepository,
 * keeping the signed-in user and the configuration in memory. Login and the email check store the
 * returned user, copy its i() value into the session store through syncRetryCount, and register
 * the device's Firebase token when d() is true. Configuration goes through getConfig, which serves
 * a copy fetched within the last day, otherwise fetches it again and writes it to both the store
 * and memory through saveConfig. When the host cannot be resolved it can fall back to the stored
 * copy. Most other members forward one call to a data source.
 */
package app.core

import java.net.UnknownHostException

class UserRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
    private val localDataSource: SessionStore,
    private val firebaseDataSource: FirebaseDataSource,
    private val systemDataSource: SystemDataSource,
) : UserRepository {

    /**
     * In-memory copy of the configuration; saveConfig keeps it equal to the last value written to
     * the store, including null.
     */
    private var cachedConfig: ConfigurationEntity? = null
    /**
     * Epoch milliseconds of the last successful network fetch in getConfig; the starting zero
     * makes any cached value count as expired.
     */
    private var lastFetchTime = 0L
    private var currentUser: CurrentUser? = null
    /**
     * 24 hours in milliseconds, 86,400,000, so a config fetched at time t is served from memory up
     * to and including t + 86,400,000.
     */
    private val cacheDurationMs =  24 * 60 * 60 * 1000

    override suspend fun resetPassword(email: String, code: String, newPassword: String): Boolean = try {
        remoteDataSource.resetPassword(email, newPassword, code)
    } catch (e: InvalidPasswordError) {
        // The backend's invalid-parameter answer to a reset is about the code: the screen checks the
        // new password before it sends it.
        throw InvalidCodeError()
    }

    override suspend fun sendResetCode(email: String): Boolean =
        remoteDataSource.forgotPassword(email)

    override suspend fun signUp(email: String, pass: String, ref: String?): Boolean {
        return remoteDataSource.signup(email, pass, ref)
    }

    override suspend fun clearCredentials(): Boolean = remoteDataSource.logout()

    //  Login,Token & Session Management
     override suspend fun login(email: String, pass: String): AuthResponse? {
        // A null response sets currentUser to null, and syncRetryCount then stores 0. The token is
        // registered only when d() is true and Firebase returns a token, and a failed registration
        // propagates out of login.
        val resp = remoteDataSource.login(email, pass)
        currentUser = resp?.b()
        syncRetryCount()

        if (resp?.d() == true) {
            val token = firebaseDataSource.getToken()
            if (token != null) {
                val deviceId = systemDataSource.getDeviceId()
                remoteDataSource.registerUser(deviceId, token)
            }
        }
        return resp
    }

    override suspend fun checkEmailVerification(): AuthResponse? {
        // Handles the response the same way login does: b() becomes the current user, its i()
        // value is synced to the store, and the push token is registered when d() is true.
        val resp = remoteDataSource.checkEmailVerification()
        currentUser = resp?.b()
        syncRetryCount()

        if (resp?.d() == true) {
            val token = firebaseDataSource.getToken()
            if (token != null) {
                val deviceId = systemDataSource.getDeviceId()
                remoteDataSource.registerUser(deviceId, token)
            }
        }
        return resp
    }

    override val accessToken: String get() = localDataSource.getSessionId()

    override val userId: String get() = localDataSource.getEmail().orEmpty()

    override fun getCurrentUser(): CurrentUser? = currentUser

    override fun storeEmail(email: String) {
        localDataSource.setDeviceId(email)
    }

    override suspend fun clearUser(): Boolean {
        // The in-memory user is dropped before the remote call, so it stays null even if
        // clearSession fails or throws.
        currentUser = null
        return clearSession()
    }

    override suspend fun resendVerification(email: String)=remoteDataSource.resendCode(email)
    override fun isRegistered(): Boolean = localDataSource.isConnected()

    // Configuration
    suspend fun getConfig(canUseOffline: Boolean = false): ConfigurationEntity? {

        // serve the cached config while it is still fresh
        if (cachedConfig != null && System.currentTimeMillis() - lastFetchTime <= cacheDurationMs)
            return cachedConfig

        // If the offline fallback finds nothing stored, getLocalConfig throws
        // MissingConfigurationException from inside the catch block, and that exception leaves
        // getConfig.
        try {
            // Only a successful fetch moves lastFetchTime; the offline fallback keeps the old
            // time, so the next call tries the network again.
            val entity = remoteDataSource.getConfigurationEntity()
            saveConfig(entity)
            lastFetchTime = System.currentTimeMillis()
        } catch (e: Exception) {
            // without network, fall back to the locally stored config if allowed
            if (canUseOffline && (e is UnknownHostException))
            { saveConfig(getLocalConfig()) }
        }
         // Any other failure, or an UnknownHostException without canUseOffline, is swallowed, and
         // the previous cachedConfig is returned, which may be expired or null.
         return cachedConfig
    }

    override suspend fun getConfigEntity(canUseOffline: Boolean): ConfigurationEntity {
        // Turns getConfig's null into MissingDataException, so callers get either a configuration
        // or an exception.
        return getConfig(canUseOffline) ?: throw MissingDataException()
    }
    override suspend fun getOrders(page: Int): PageResponse=remoteDataSource.getOrders(page)
    override suspend fun getClustersColor(): List<ColorItem>? = getConfig()?.a()
    override suspend fun getTiersColor(): List<ColorItem>? = getConfig()?.c()
    override suspend fun getSensorsColor(sensorPollutionType: app.core.PollutionType, sensorsCategory: SensorLocation)
    :List<app.model.SensorColor>?{
        // resolve the correct PollutionTypeEntity first
        val entity: PollutionTypeEntity? = when (sensorsCategory) {
            // Picks one of the three b() sub-entities; OUTDOOR, GLOBAL_OUTDOOR and
            // GLOBAL_ALL_SENSOR share the same one.
            SensorLocation.WEARABLE -> getConfig()?.b()?.c()
            SensorLocation.INDOOR -> getConfig()?.b()?.a()
            SensorLocation.OUTDOOR, SensorLocation.GLOBAL_OUTDOOR, SensorLocation.GLOBAL_ALL_SENSOR -> getConfig()?.b()?.b()
        }
        // Only AQI, PM25, NO2, O3 and C0 map to a color set; any other type yields null, as does a
        // missing configuration.
        val typeEntity: SensorColorSet? = when (sensorPollutionType) {
            app.core.PollutionType.AQI ->entity?.aqi
            app.core.PollutionType.PM25 -> entity?.pm25
            app.core.PollutionType.NO2 -> entity?.no2
            app.core.PollutionType.O3 -> entity?.o3
            app.core.PollutionType.C0 -> entity?.co
            else -> null
        }
        return typeEntity?.a()
    }

    override suspend fun getPageExtendLicense()=getConfig()?.f()?.b()
    override suspend fun getPageBuyLicense()=getConfig()?.f()?.a()
    /**
     * Always fetches from the network, bypassing the day-long cache, and does not move
     * lastFetchTime; a fetch failure propagates.
     */
    override suspend fun getVersionEntity(): VersionEntity{
        saveConfig(remoteDataSource.getConfigurationEntity())
        // Returns the first entry whose platform is exactly "Android"; when there is no such entry
        // or the list is null, it throws MissingDataException.
        return cachedConfig?.e()?.firstOrNull { it.platform == "Android" }?: throw MissingDataException()
    }

    //  Cache & State
    private fun getLocalConfig(): ConfigurationEntity =
        localDataSource.getConfiguration() ?: throw MissingConfigurationException()

    /**
     * A null value is written to the store too, and it clears the memory copy.
     */
    private fun saveConfig(value: ConfigurationEntity?) {
        localDataSource.setConfiguration(value)
        cachedConfig = value
    }

    // User State Settings

    override fun getLocalUser(): CurrentUser = CurrentUser.create(localDataSource.getRetryCount())
    override fun isFirstLaunch(): Boolean = localDataSource.isConfigurationStale()
    override fun setOfflineMode(enabled: Boolean) {
        localDataSource.setNotificationsEnabled(enabled)
    }

    override fun isSubscribed(): Boolean =  localDataSource.isSynced()
    override fun hasLicense(): Boolean=localDataSource.isPremium()
    override fun setLastSyncTime(timestamp: Long) {
        localDataSource.setLastSyncTime(timestamp)
    }

    /**
     * Persists the current user's i() value, or 0 when there is no user; getLocalUser later
     * rebuilds a user from this stored number.
     */
    private fun syncRetryCount() {
        localDataSource.setRetryCount(currentUser?.i() ?: 0)
    }

    override val cacheTime: Long get() = localDataSource.getExpiryTime()
    override val lastSyncTime: Long get() = localDataSource.getLastSyncTime()

    override fun isBiometricEnabled(): Boolean = localDataSource.isEnabled()
    /**
     * The biometric setting and the check times reuse other stored values: setBiometricEnabled
     * writes through setOfflineMode, and the update-check and biometric-check times read and write
     * lastSyncTime and cacheTime.
     */
    override fun setBiometricEnabled(enabled: Boolean) = setOfflineMode(enabled)
    override fun getLastUpdateCheckTime(): Long = lastSyncTime
    override fun setLastUpdateCheckTime(time: Long) = setLastSyncTime(time)
    override fun getLastBiometricCheckTime(): Long = cacheTime
    override fun setLastBiometricCheckTime(time: Long) = setCacheTime(time)

    // Account Management (Post-Login)
    override suspend fun deleteUser(password: String): Boolean {
        return remoteDataSource.deleteUserAccount(password)
    }
    override suspend fun changePassword(current: String, new: String): Boolean {
        return remoteDataSource.changePassword(current, new)
    }
    override suspend fun updateAccount(account: String): Boolean {
        return remoteDataSource.updateReferralAccount(account)
    }
    override fun getReferralCode(): String? = localDataSource.getUserId()
    override suspend fun clearSession(): Boolean {
        return remoteDataSource.clearUserInfo()
    }
    override suspend fun getProfile(): ProfileResponse {
        return remoteDataSource.getKycSession()
    }
    override fun setPushEnabled(enabled: Boolean) {
        localDataSource.setLoggedIn(enabled)
    }
    override fun setAnalyticsEnabled(enabled: Boolean) {
        localDataSource.setVisible(enabled)
    }
    override fun setCacheTime(timestamp: Long) {
         localDataSource.setTimeout(timestamp)
    }

    override suspend fun prepareDelete(): Boolean {
        // Without a token there is nothing to unregister, so it reports true at once. Otherwise
        // the token is unregistered remotely before it is deleted locally, and any failure
        // propagates instead of returning false.
        val token = firebaseDataSource.getToken() ?: return true
        remoteDataSource.unRegisterUser(token)
        firebaseDataSource.deleteToken()
        return true
    }

    /**
     * Rebuilds a user from the stored count and maps its i() through KycStatus.fromValue; an
     * unrecognised value gives null and therefore false.
     */
    override fun isVerified(): Boolean = KycStatus.fromValue(getLocalUser().i())?.isVerified() == true

    override fun isOptedIn(): Boolean = localDataSource.hasFeature(MAP_OPT_IN)

    override fun setOptIn(optIn: Boolean) = localDataSource.putFlag(MAP_OPT_IN, optIn)

    /** An unknown status counts as not started, as it does at login. */
    override suspend fun fetchKycStatus(): KycStatus {
        val status = remoteDataSource.getKycSession().status ?: KycStatus.STATUS_0
        // Replaces the in-memory user with one built from the status value, then syncRetryCount
        // persists its i() for getLocalUser and isVerified.
        currentUser = CurrentUser.create(status.value)
        syncRetryCount()
        return status
    }

    override fun refreshUser() {
        // Replaces the in-memory user with one rebuilt from the stored value, so getCurrentUser
        // returns non-null after this call.
        currentUser = getLocalUser()
    }

    override fun setFlag(value: Boolean) = localDataSource.putFlag(USER_FLAG, value)

    override fun hasAccount(): Boolean = localDataSource.hasFeature(USER_FLAG)

    private companion object {
        // Keys for boolean flags in the session store; setOptIn and isOptedIn share one key, and
        // setFlag and hasAccount share the other.
        const val MAP_OPT_IN = "mapOptIn"
        const val USER_FLAG = "userFlag"
    }
}
