/*
 * Supplies a fixed default AqiState with level E, color A and no last observation.
 */
package app.core

object AppDefaults : AqiState(
        airQualityIndex = AqiLevel.LEVEL_E,
        color = AqiColor.LEVEL_A,
        lastObservation = null
)
