package app.core

/**
 * A point the user picked for a sensor, in degrees.
 */
class GeoPoint(private val latitude: Double, private val longitude: Double) {
    fun latitude() = latitude

    fun longitude() = longitude
}
