package app.core

/**
 * A group of sensors on the map: where it is and how many sensors it holds.
 */
data class ClusterEntity(val point: GeoLocation, val count: Int, val id: String)

typealias ClusterData = ClusterEntity

typealias MapPlace = ClusterEntity
