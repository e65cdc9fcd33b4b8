/*
 * Immutable data for a sensor pin: id, coordinates, a nullable pollution value and a category.
 */
package app.core

data class SensorPinEntity(
    val id: String,
    val lat: Double,
    val lon: Double,
    val pollutionValue: Double?,
    val category: SensorLocation2
)
