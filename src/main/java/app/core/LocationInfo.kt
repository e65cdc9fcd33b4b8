package app.core

/**
 * The place around a point (city and road) and the air quality measured there.
 */
data class LocationInfo(val city: String?, val road: String?, val measurement: SensorSummaryEntity?)
