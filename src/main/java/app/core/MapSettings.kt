package app.core

import app.model.SensorColor

/**
 * What the map shows: the sensor category and pollution type picked on its panel, whether the
 * detailed (tier) view is on, and the colours from the configuration.
 */
data class MapSettings(
    val category: SensorLocation = SensorLocation.GLOBAL_ALL_SENSOR,
    val pollutionType: PollutionType = PollutionType.AQI,
    val detailed: Boolean = false,
    val scaleStops: List<SensorColor>? = null,
    val tierColors: List<ColorItem>? = null,
    val clusterColors: List<ColorItem>? = null,
)

/** The map's camera: its whole-number zoom and the visible area. */
data class MapState(val zoom: Int, val boundingBox: BoundingBox?)

/** A cluster marker of the map. */
typealias Cluster = ClusterEntity
