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
}
