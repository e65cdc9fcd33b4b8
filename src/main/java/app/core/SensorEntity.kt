package app.core

/**
 * A sensor of the user, or one whose revenue is shared with the user (isOwner false).
 */
data class SensorEntity(
    val sensorId: String,
    val name: String,
    val type: Int,
    val category: SensorLocation2?,
    val licenseNft: Long?,
    val sensorNft: Long?,
    val isOwner: Boolean,
    val details: SensorDetailsEntity,
    val infrastructure: InfrastructureInfo?,
) {
    /** A licensed sensor has its licence and sensor NFTs minted. */
    val hasNft: Boolean get() = details.licenseExpiration != null

    /** The sensor's licence, as the licence detail rows show it. */
    val info: SensorLicenseInfo get() = SensorLicenseInfo(this)

    /** The licence kind of the sensor (its type "L" when licensed), for the licence detail list. */
    val sensor: SensorLicenseInfo get() = info

    /** The sensor's device code, the licence detail row's title. */
    val description: String get() = details.deviceCode
}
