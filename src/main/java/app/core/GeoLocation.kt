package app.core

/**
 * A point on the map, in degrees.
 */
data class GeoLocation(val lat: Double, val lon: Double) {
    val latitude get() = lat
    val longitude get() = lon
}

/** The names the map's bounding box and conversions use for [GeoLocation]. */
typealias Coordinate = GeoLocation
typealias Location = GeoLocation
