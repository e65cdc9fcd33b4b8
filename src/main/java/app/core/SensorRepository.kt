package app.core

/**
 * The user's sensors, their licences and their state (SensorRepositoryImpl).
 */
interface SensorRepository {

    suspend fun getSensors(): List<SensorEntity>

    suspend fun getSensorStatus(sensor: SensorEntity): SensorStatus

    suspend fun getSensorStatuses(sensor: SensorEntity, forceRefresh: Boolean): List<SensorStatus>

    suspend fun getUserSensorsData(
        category: SensorLocation,
        pollutionType: PollutionType,
        timeStamp: Long,
        gte: String,
        lte: String
    ): List<SensorPinEntity>

    suspend fun checkAccount(algorandAccount: String): Boolean

    suspend fun assignWallet(sensorId: String, wallet: String): Boolean

    suspend fun getLocationInfo(latitude: Double, longitude: Double): LocationInfo?

    suspend fun updateLocation(sensorId: String, latitude: Double, longitude: Double): Boolean

    suspend fun registerSensor(sensorId: String, algorandAccount: String, location: GeoPoint, licenseCode: String, token: String): SensorRegistration?

    suspend fun getSensorsPage(page: Int): List<SensorEntity>

    suspend fun updateSensorName(sensorId: String, name: String): Boolean

    suspend fun assignLicense(sensorId: String, algorandAccount: String, licenseCode: String, token: String): Boolean

    suspend fun addExtension(sensorId: String, extensionCode: String): Boolean

    suspend fun getTotalLicenseCount(): LicenseTotalCountEntity?

    suspend fun getLicensesAndExtensions(): LicensesAndExtensions?

    suspend fun getLicensesAndTypes(): Pair<List<LicenseInfo>, List<SensorLicenseType>>?

    suspend fun getLicensesByType(licenseType: Int): List<LicenseInfo>

    suspend fun getSensorDetails(sensorId: String): SensorDetails?

    suspend fun updateInfrastructure(sensorId: String, infrastructureEmail: String, infrastructurePercentage: Double): Boolean
}
