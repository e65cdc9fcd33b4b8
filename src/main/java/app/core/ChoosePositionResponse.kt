package app.core

/**
 * Both coordinates are always present, but the place (the address found for them) may be null.
 */
data class ChoosePositionResponse(
    val latitude: Double,
    val longitude: Double,
    val place: String?
)
