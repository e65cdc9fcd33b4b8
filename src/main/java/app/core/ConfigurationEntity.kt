package app.core

/**
 * The backend's configuration, kept across launches: app versions, the colour scales of the
 * sensors and of the map, when to warn about a sensor, and the web pages.
 */
data class ConfigurationEntity(
    private val versions: List<VersionEntity>,
    private val sensors: SensorsColorEntity,
    private val tiers: List<ColorModel>?,
    private val clusters: List<ColorModel>?,
    val licenseDetails: LicenseDetails?,
    val termsInfo: WebPages?,
    val updateIntervalInSeconds: Int?,
) {
    fun a() = clusters

    fun b() = sensors

    fun c() = tiers

    fun e() = versions

    fun f() = termsInfo
}
