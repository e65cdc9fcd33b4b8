package app.core

/** The precision of the map's own grid cells (about 1.2 km by 0.6 km). */
const val STANDARD_HASH_PRECISION = 6

/** A grid cell of the map and its readings; null readings until the backend has some. */
data class GeoHashEntry(val geoHash: String, val reading: AirQualityReading? = null)

/** A grid cell of the detailed map: tier-one cells are those the backend names. */
data class GeoHashSelection(val geoHash: String, val isTier1: Boolean = false)

/** Whether this cell is one of the map's own grid cells rather than a larger one. */
fun String.isStandardHash() = length == STANDARD_HASH_PRECISION
