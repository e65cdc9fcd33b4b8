package app.core

/**
 * The colour scales of the pollutants for indoor, outdoor and wearable sensors.
 */
data class SensorsColorEntity(
    private val indoor: PollutionTypeEntity?,
    private val outdoor: PollutionTypeEntity?,
    private val wearable: PollutionTypeEntity?,
) {
    fun a() = indoor

    fun b() = outdoor

    fun c() = wearable
}
