package app.core

/**
 * Both coordinates are always present, but the address may be null.
 */
data class ChoosePositionResponse(
    val selectedPositionLat: Double,
    val selectedPositionLong: Double,
    val address: String?
)
