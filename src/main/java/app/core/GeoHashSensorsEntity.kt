package app.core

/**
 * The sensors of a geohash cell: their main category, how many there are and how many of each
 * type, and how many measures they sent.
 */
data class GeoHashSensorsEntity(val category: String?, val measuresCount: Int?, val count: Int, val countByType: Map<Int, Int>)
