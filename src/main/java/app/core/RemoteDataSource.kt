package app.core

/**
 * The backend as the repositories see it: each call maps the reply to the app's entities and a
 * failed call to an ApiException (RemoteDataSourceImpl).
 */
interface RemoteDataSource {

    suspend fun logout(): Boolean

    suspend fun registerUser(type: String, token: String)

    suspend fun unRegisterUser(token: String)

    suspend fun checkEmailVerification(): LoginDetails?

    suspend fun getGeohashesInBoundingBox(
        minLat: Double,
        minLng: Double,
        maxLat: Double,
        maxLng: Double,
        period: String,
        geohashPrecision: String,
    ): List<Geohash>

    suspend fun forgotPassword(email: String): Boolean

    suspend fun login(email: String, password: String): LoginDetails?

    suspend fun resetPassword(email: String, newPassword: String, code: String): Boolean

    suspend fun getLicenseCount(): LicenseTotalCountEntity

    suspend fun getActiveVote(): VoteEntity?

    suspend fun vote(force: Int, txId: String): Boolean

    suspend fun participateToVote(algorandAccount: String, force: Int): Boolean

    suspend fun getSensorsByLocation(latitude: Double, longitude: Double): LocationInfo

    suspend fun getCollectibles(): List<Collectible>?

    suspend fun assignNft(algorandAccount: String): Boolean

    suspend fun getLicenses(): Pair<List<LicenseInfo>, List<SensorLicenseType>>

    suspend fun getSensors(): List<SensorEntity>

    suspend fun signup(email: String, password: String, referral: String?): Boolean

    suspend fun getTierOneData(swLatitude: Double, swLongitude: Double, neLatitude: Double, neLongitude: Double): List<String>

    suspend fun getUserSensorData(gte: String, lte: String?): List<SensorData>

    suspend fun getKycSession(): KycSession

    suspend fun getOrders(page: Int): PageResponse

    suspend fun getClusters(
        minLat: Double,
        minLng: Double,
        maxLat: Double,
        maxLng: Double,
        period: String,
        geohashPrecision: String,
        amount: Int?,
    ): List<ClusterData>

    suspend fun activateConfirm(sensorId: String, algorandAccount: String, licenseCode: String, token: String?): Boolean?

    suspend fun activateLicense(
        sensorId: String,
        algorandAccount: String,
        location: GeoPoint,
        licenseCode: String,
        token: String?,
    ): SensorRegistration?

    suspend fun updateReferralAccount(address: String): Boolean

    suspend fun resendCode(email: String): Boolean

    suspend fun applyLicenseExtension(sensorId: String, extensionId: String): Boolean

    suspend fun getConfigurationEntity(): ConfigurationEntity?

    suspend fun getLicensesAndExtensions(): LicensesAndExtensions

    suspend fun getLicenseExtensions(licenseType: Int): List<LicenseInfo>

    suspend fun getLicensesAndExtensionsDetail(page: Int): List<SensorEntity>

    suspend fun generateNft(serial: String): SensorDetails?

    suspend fun changeSensorName(sensorId: String, name: String): Boolean

    suspend fun shareInfrastructure(id: String, email: String, sharePercentage: Double): Boolean

    suspend fun changeSensorAssociatedWallet(id: String, address: String): Boolean

    suspend fun changePassword(oldPassword: String, newPassword: String): Boolean

    suspend fun deleteUserAccount(password: String): Boolean

    suspend fun changeSensorPosition(id: String, latitude: Double, longitude: Double): Boolean

    suspend fun clearUserInfo(): Boolean
}
