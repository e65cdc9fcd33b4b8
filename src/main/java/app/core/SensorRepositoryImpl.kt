package app.core

import java.math.BigInteger
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * Works out a sensor's readiness from its own details, its wallet account and server
 * configuration, keeps a time-limited in-memory cache of map sensor data, and passes the remaining
 * operations straight to remoteDataSource. The status checks run in a fixed order, and the cache
 * fields persist between calls on the same instance.
 */
class SensorRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
    private val walletRepository: WalletRepository,
    private val mapCacheInMinutes: Long,
    private val troubleshootingNftPlanetEnabled: Boolean
) : SensorRepository {
    /**
     * Map data shared by every category and pollution type. It is replaced only when it is null or
     * the cache has expired, so gte and lte only matter at the moment of a reload.
     */
    private var cachedSensors: List<SensorData>? = null
    /**
     * Holds the caller's timeStamp from the last reload rather than the system clock. It starts at
     * 0, and together with cachedSensors being null this forces a load on the first call.
     */
    private var lastUpdateTime: Long = 0

    /**
     * Both values are read once from the configuration entity and then reused. They stay null when
     * the server omits them, which makes the next call fetch the configuration again.
     */
    private var licenseExpireWarningDays: Int? = null
    private var notUpdatingSinceDays: Int? = null

    /**
     * Returns the memoized value when present. Otherwise it fetches the configuration and falls
     * back to 30 days without storing that fallback.
     */
    private suspend fun getExpireWarningDays(): Int {
        if (licenseExpireWarningDays != null) return licenseExpireWarningDays!!
        val licensesResponse = remoteDataSource.getConfigurationEntity()
        val licenseDetails = licensesResponse?.licenseDetails
        licenseExpireWarningDays = licenseDetails?.expireWarningDays
        return licenseExpireWarningDays ?: 30
    }

    /**
     * Follows the same memoizing pattern as getExpireWarningDays, with a fallback of 1 day.
     */
    private suspend fun getNotUpdatingSinceDays(): Int {
        if (notUpdatingSinceDays != null) return notUpdatingSinceDays!!
        val licensesResponse = remoteDataSource.getConfigurationEntity()
        val licenseDetails = licensesResponse?.licenseDetails
        notUpdatingSinceDays = licenseDetails?.notUpdatingSinceDays
        return notUpdatingSinceDays ?: 1
    }

    override suspend fun getSensors(): List<SensorEntity> {
        return remoteDataSource.getSensors()
    }

    /**
     * Returns only the first failing check, in the order location, setup, license present, wallet,
     * NFT, planet asset, expiration. For example, a sensor with no location and no license yields
     * only SENSOR_LOCATION_MISSING.
     */
    override suspend fun getSensorStatus(sensor: SensorEntity): SensorStatus {
        if (checkLocation(sensor.details.location) == SensorStatus.SENSOR_LOCATION_MISSING) {
            return SensorStatus.SENSOR_LOCATION_MISSING
        }

        if (checkSensorSetup(sensor) == SensorStatus.SENSOR_SETUP_MISSING) {
            return SensorStatus.SENSOR_SETUP_MISSING
        }

        if (checkLicenseActive(sensor.details.licenseExpiration) == SensorStatus.SENSOR_LICENSE_NOT_ACTIVE) {
            return SensorStatus.SENSOR_LICENSE_NOT_ACTIVE
        }

        // This is reached only after a license is known to exist, so a missing wallet never hides
        // a missing license.
        val algorandAccount = sensor.details.algorandAccount
            ?: return SensorStatus.SENSOR_WALLET_MISSING

        val accountInfo = walletRepository.getAccount(algorandAccount)

        // Sensors without an NFT skip the holdings lookup and count as COMPLETE for this step.
        val nftStatus = if (sensor.hasNft) {
            checkNftStatus(accountInfo, sensor.sensorNft, sensor.licenseNft)
        } else {
            SensorStatus.COMPLETE
        }
        if (nftStatus != SensorStatus.COMPLETE) {
            return nftStatus
        }

        if (checkPlanetAsset(accountInfo) == SensorStatus.PLANET_ASSET_MISSING) {
            return SensorStatus.PLANET_ASSET_MISSING
        }

        // licenseExpiration is non-null here because the check above returned early when it was
        // null.
        return checkLicenseExpiration(sensor.details.licenseExpiration)
    }

    /**
     * Collects several problems instead of only the first. Location and setup are both reported,
     * but a missing license or wallet ends the list immediately.
     */
    override suspend fun getSensorStatuses(sensor: SensorEntity, forceRefresh: Boolean): List<SensorStatus> {
        val statuses = mutableListOf<SensorStatus>()

        val checkLocation = checkLocation(sensor.details.location)
        if (checkLocation == SensorStatus.SENSOR_LOCATION_MISSING) {
            statuses.add(checkLocation)
        }

        val sensorSetupResult = checkSensorSetup(sensor)
        if (sensorSetupResult == SensorStatus.SENSOR_SETUP_MISSING) {
            statuses.add(sensorSetupResult)
        }

        val licenseCheck = checkLicenseActive(sensor.details.licenseExpiration)

        if (licenseCheck == SensorStatus.SENSOR_LICENSE_NOT_ACTIVE) {
            statuses.add(licenseCheck)
            return statuses
        }

        val algorandAccount = sensor.details.algorandAccount

        if (algorandAccount == null) {
            statuses.add(SensorStatus.SENSOR_WALLET_MISSING)
            return statuses
        }

        // With the flag off, the wallet account is never fetched and the flow goes straight to the
        // expiration check. forceRefresh is passed only to this account fetch.
        if (troubleshootingNftPlanetEnabled) {
            val accountInfo = walletRepository.getAccount(algorandAccount, forceRefresh)

            var nftStatus: SensorStatus
            if (sensor.hasNft) {
                nftStatus = checkNftStatus(accountInfo,
                    sensor.sensorNft,
                    sensor.licenseNft)
            } else {
                nftStatus = SensorStatus.COMPLETE
            }

            val planetStatus = checkPlanetAsset(accountInfo)

            // A failing NFT status together with a missing planet asset is merged into one
            // combined status and returned without the expiration check. For example,
            // REMOTE_NFT_MISSING plus PLANET_ASSET_MISSING gives PLANET_AND_REMOTE_NFT_MISSING.
            val planetAndNftResult = when {
                nftStatus == SensorStatus.REMOTE_NFT_MISSING && planetStatus == SensorStatus.PLANET_ASSET_MISSING ->
                    SensorStatus.PLANET_AND_REMOTE_NFT_MISSING
                nftStatus == SensorStatus.NFT_NOT_INITIALIZED_IN_WALLET && planetStatus == SensorStatus.PLANET_ASSET_MISSING ->
                    SensorStatus.PLANET_AND_NFT_NOT_INITIALIZED_IN_WALLET
                nftStatus == SensorStatus.NFT_NOT_ASSIGNED_IN_WALLET && planetStatus == SensorStatus.PLANET_ASSET_MISSING ->
                    SensorStatus.PLANET_NFT_NOT_ASSIGNED_IN_WALLET
                else -> null
            }

            if (planetAndNftResult != null) {
                statuses.add(planetAndNftResult)
                return statuses
            }

            // When the planet asset is present, an NFT problem is recorded and checking still
            // continues on to license expiration.
            if (nftStatus != SensorStatus.COMPLETE) {
                statuses.add(nftStatus)
            }

            // This point is reached only with a COMPLETE NFT status, because every failing NFT
            // status combined with a missing planet was returned above.
            if (planetStatus == SensorStatus.PLANET_ASSET_MISSING) {
                statuses.add(planetStatus)
                return statuses
            }
        }

        // The license is non-null here because the null case returned earlier. Only non-COMPLETE
        // results are added, so a fully ready sensor gets an empty list.
        val licenseExpirationCheck = checkLicenseExpiration(sensor.details.licenseExpiration)
        if (licenseExpirationCheck != SensorStatus.COMPLETE) {
            statuses.add(licenseExpirationCheck)
        }

        return statuses
    }

    override suspend fun getUserSensorsData(category: SensorLocation,
                                            pollutionType: PollutionType,
                                            timeStamp: Long,
                                            gte: String,
                                            lte: String
    ): List<SensorPinEntity> {
        // Reload the sensor data when nothing is cached yet or the cache has expired
        val isCacheExpired = CacheUtils.isExpired(lastUpdateTime, mapCacheInMinutes)
        // Expiry is measured from the caller-supplied timeStamp stored at the last reload.
        if (cachedSensors == null || isCacheExpired) {
            cachedSensors = remoteDataSource.getUserSensorData(gte, lte)
            lastUpdateTime = timeStamp
        }

        // Each cached item becomes a pin whose value comes from the field for the chosen pollution
        // type, or null for any other type. Items are then kept only when their category value
        // matches.
        return cachedSensors?.map { item ->
            val value = when (pollutionType) {
                PollutionType.AQI -> item.values.aqs
                PollutionType.PM25 -> item.values.pm25
                PollutionType.NO2 -> item.values.no2
                PollutionType.O3 -> item.values.o3
                PollutionType.C0 -> item.values.co
                else -> null
            }

            SensorPinEntity(
                item.sensorId,
                item.location.lat,
                item.location.lon,
                value,
                item.category
            )
        }?.filter { it.category.value == category.value } ?: emptyList()
    }

    override suspend fun checkAccount(algorandAccount: String): Boolean {
        return remoteDataSource.assignNft(algorandAccount)
    }

    override suspend fun assignWallet(sensorId: String, wallet: String): Boolean {
        return remoteDataSource.changeSensorAssociatedWallet(sensorId, wallet)
    }

    override suspend fun getLocationInfo(latitude: Double, longitude: Double): LocationInfo? {
        return remoteDataSource.getSensorsByLocation(latitude, longitude)
    }

    override suspend fun updateLocation(sensorId: String, latitude: Double, longitude: Double): Boolean {
        return remoteDataSource.changeSensorPosition(sensorId, latitude, longitude)
    }

    override suspend fun registerSensor(sensorId: String, algorandAccount: String, location: GeoPoint, licenseCode: String, token: String): SensorRegistration? {
        return remoteDataSource.activateLicense(sensorId, algorandAccount, location, licenseCode, token)
    }

    override suspend fun getSensorsPage(page: Int):List<SensorEntity> {
        return remoteDataSource.getLicensesAndExtensionsDetail(page)
    }

    override suspend fun updateSensorName(sensorId: String, name: String): Boolean {
        return remoteDataSource.changeSensorName(sensorId, name)
    }

    override suspend fun assignLicense(sensorId: String, algorandAccount: String, licenseCode: String, token: String): Boolean {
        // Comparing with true turns a false result into false, and a null result into false as
        // well.
        return remoteDataSource.activateConfirm(sensorId, algorandAccount, licenseCode, token) == true
    }

    override suspend fun addExtension(sensorId: String, extensionCode: String): Boolean {
        return remoteDataSource.applyLicenseExtension(sensorId, extensionCode)
    }

    override suspend fun getTotalLicenseCount(): LicenseTotalCountEntity?  {
        return remoteDataSource.getLicenseCount()
    }

    override suspend fun getLicensesAndExtensions(): LicensesAndExtensions? {
        return remoteDataSource.getLicensesAndExtensions()
    }

    override suspend fun getLicensesAndTypes(): Pair<List<LicenseInfo>, List<SensorLicenseType>>? {
        return remoteDataSource.getLicenses()
    }

    override suspend fun getLicensesByType(licenseType: Int): List<LicenseInfo> {
        return remoteDataSource.getLicenseExtensions(licenseType)
    }

    /**
     * The details returned here come from remoteDataSource.generateNft.
     */
    override suspend fun getSensorDetails(sensorId: String): SensorDetails? {
        return remoteDataSource.generateNft(sensorId)
    }

    override suspend fun updateInfrastructure(sensorId: String, infrastructureEmail: String, infrastructurePercentage: Double): Boolean {
        return remoteDataSource.shareInfrastructure(sensorId, infrastructureEmail, infrastructurePercentage)
    }

    /**
     * The license counts as active whenever an expiration string exists. The string is not parsed
     * at this step.
     */
    private fun checkLicenseActive(licenseExpiration: String?): SensorStatus {
        return if (licenseExpiration == null) {
            SensorStatus.SENSOR_LICENSE_NOT_ACTIVE
        } else {
            SensorStatus.COMPLETE
        }
    }

    /**
     * A zero coordinate on either axis counts as missing. For example, lat 0.0 with lon 12.5 gives
     * SENSOR_LOCATION_MISSING.
     */
    private fun checkLocation(location: GeoLocation?): SensorStatus {
        return if (location == null || location.lat == 0.0 || location.lon == 0.0) {
            SensorStatus.SENSOR_LOCATION_MISSING
        } else {
            SensorStatus.COMPLETE
        }
    }

    /**
     * Only sensors with country code TU or IN need a setup date newer than the configured number
     * of days. The date is parsed with Instant.parse, which throws on a string that is not an
     * ISO-8601 instant. For example, with 1 day configured, a setup 30 hours ago falls before the
     * threshold and yields SENSOR_SETUP_MISSING.
     */
    private suspend fun checkSensorSetup(sensor: SensorEntity): SensorStatus {
        // Only sensors in these countries need a recent setup date
        if (sensor.details.countryCode != CountryCode.TU.code &&
            sensor.details.countryCode != CountryCode.IN.code) {
            return SensorStatus.COMPLETE
        }

        if (sensor.details.setupDate == null) {
            return SensorStatus.SENSOR_SETUP_MISSING
        }

        val setupInstant = Instant.parse(sensor.details.setupDate)
        val now = Instant.now()
        // Adding a negative day count moves the threshold back in time from now.
        val threshold = now.plus(-getNotUpdatingSinceDays().toLong(), ChronoUnit.DAYS)

        return if (setupInstant < threshold) {
            SensorStatus.SENSOR_SETUP_MISSING
        } else {
            SensorStatus.COMPLETE
        }
    }

    /**
     * The account counts as complete as soon as walletRepository finds a planet asset for it.
     */
    private fun checkPlanetAsset(accountEntity: AccountEntity) : SensorStatus {
        val planetAsset = walletRepository.getPlanetAsset(accountEntity)
        return if (planetAsset != null) {
            SensorStatus.COMPLETE
        } else {
            SensorStatus.PLANET_ASSET_MISSING
        }
    }

    /**
     * Both NFT ids must be known. If either is null, the result is REMOTE_NFT_MISSING before any
     * wallet lookup happens.
     */
    private fun checkNftPresence(sensorNft: Long?, licenseNft: Long?): SensorStatus {
        return if (sensorNft != null && licenseNft != null) {
            SensorStatus.COMPLETE
        } else {
            SensorStatus.REMOTE_NFT_MISSING
        }
    }

    /**
     * Checks in three stages: both ids present, both assets found in the account's holdings, and
     * both held with a nonzero amount. If getAssetHoldings returns null, both lookups are null and
     * the result is NFT_NOT_INITIALIZED_IN_WALLET.
     */
    private fun checkNftStatus(
        accountInfo: AccountEntity,
        sensorNft: Long?,
        licenseNft: Long?
    ): SensorStatus {
        val nftPresence = checkNftPresence(sensorNft, licenseNft)
        if (nftPresence == SensorStatus.REMOTE_NFT_MISSING) return nftPresence

        val nfts = walletRepository.getAssetHoldings(accountInfo)
        val nftSensor = nfts?.firstOrNull { it.assetId == sensorNft }
        val nftLicense = nfts?.firstOrNull { it.assetId == licenseNft }

        return when {
            nftSensor == null || nftLicense == null -> SensorStatus.NFT_NOT_INITIALIZED_IN_WALLET
            nftSensor.amount == BigInteger.valueOf(0L) || nftLicense.amount == BigInteger.valueOf(0L) -> SensorStatus.NFT_NOT_ASSIGNED_IN_WALLET
            else -> SensorStatus.COMPLETE
        }
    }

    /**
     * An expiration at or before now counts as expired, and in that case the configuration is
     * never fetched. With 30 warning days, a license expiring in 10 days is
     * SENSOR_LICENSE_ABOUT_TO_EXPIRE and one expiring in 40 days is COMPLETE. Callers must pass a
     * non-null value, since Instant.parse throws on null.
     */
    private suspend fun checkLicenseExpiration(licenseExpiration: String?): SensorStatus {
        val expirationInstant = Instant.parse(licenseExpiration)
        val now = Instant.now()
        if (!expirationInstant.isAfter(now)) {
            return SensorStatus.SENSOR_LICENSE_EXPIRED
        }
        val expireWarningDays = getExpireWarningDays()

        return when {
            expirationInstant < now.plus(expireWarningDays.toLong(), ChronoUnit.DAYS) -> SensorStatus.SENSOR_LICENSE_ABOUT_TO_EXPIRE
            else -> SensorStatus.COMPLETE
        }
    }
}
