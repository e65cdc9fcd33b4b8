package app.core

/**
 * The latest readings of a sensor on the map.
 */
data class SensorData(
    val sensorId: String,
    val name: String,
    val location: GeoLocation,
    val values: AirQualityReading,
    val category: SensorLocation2,
)
