package app.core

/**
 * A bounding box consisting of a north-east (top-right) and south-west (bottom-left) corner.
 */
data class BoundingBox(
    val northEast: Coordinate,
    val southWest: Coordinate,
) {
    /**
     * Each derived corner mixes one corner's latitude with the other's longitude. For example, NE
     * (10, 20) and SW (0, 5) give NW (10, 5).
     */
    val northWest = Coordinate(northEast.latitude, southWest.longitude)
    val southEast = Coordinate(southWest.latitude, northEast.longitude)
}
