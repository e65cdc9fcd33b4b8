package app.core

/**
 * A point on the map, in degrees.
 */
data class GeoLocation(val lat: Double, val lon: Double)
