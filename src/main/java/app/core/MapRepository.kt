package app.core

/**
 * The map's data from the backend: clusters, tier-one cells and geohash cells (MapRepositoryImpl).
 */
interface MapRepository {

    suspend fun fetchPlaces(
        topLeftLatitude: Double,
        topLeftLongitude: Double,
        bottomRightLatitude: Double,
        bottomRightLongitude: Double,
        period: String,
        geohashPrecision: String,
        amount: Int?
    ): List<MapPlace>

    suspend fun getTierOneData(
        topLeftLatitude: Double,
        topLeftLongitude: Double,
        bottomRightLatitude: Double,
        bottomRightLongitude: Double,
        timeStamp: Long,
        forcedRefresh: Boolean,
    ): List<String>

    suspend fun findGeohash(id: String?): Geohash?

    suspend fun getGeohashesInBoundingBox(
        topLeftLatitude: Double,
        topLeftLongitude: Double,
        bottomRightLatitude: Double,
        bottomRightLongitude: Double,
        period: String,
        geohashPrecision: String,
        timeStamp: Long,
        forcedRefresh: Boolean,
    ): List<Geohash>
}
