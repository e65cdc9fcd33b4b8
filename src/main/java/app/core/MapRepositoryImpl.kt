package app.core

class MapRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
    private val mapCacheInMinutes: Long,
) : MapRepository {

    /**
     * Per-instance caches; null means not fetched yet.
     */
    private var geohashes: List<Geohash>? = null
    private var tierOneData: List<String>? = null

    private var geohashesTimestamp: Long = 0L
    private var tierOneTimestamp: Long = 0L

    override suspend fun fetchPlaces(
        topLeftLatitude: Double,
        topLeftLongitude: Double,
        bottomRightLatitude: Double,
        bottomRightLongitude: Double,
        lte: String?,
        gte: String?,
        zoom: Int?
    ): List<MapPlace> =
        remoteDataSource.fetchPlaces(
            topLeftLatitude,
            topLeftLongitude,
            bottomRightLatitude,
            bottomRightLongitude,
            lte,
            gte,
            zoom
        )

    override suspend fun getTierOneData(
        topLeftLatitude: Double,
        topLeftLongitude: Double,
        bottomRightLatitude: Double,
        bottomRightLongitude: Double,
        timeStamp: Long,
        forcedRefresh: Boolean,
    ): List<String> {
        // Refetch when never loaded, expired or forced. Bounds are not part of this check, so
        // within the cache window other bounds get the earlier result.
        if (tierOneData == null || CacheUtils.isExpired(
                tierOneTimestamp,
                mapCacheInMinutes
            ) || forcedRefresh
        ) {
            tierOneData = remoteDataSource.fetchTierOne(
                topLeftLatitude,
                topLeftLongitude,
                bottomRightLatitude,
                bottomRightLongitude
            )
            // Expiry is measured from the caller-supplied timestamp, not from a clock read here.
            tierOneTimestamp = timeStamp
        }

        // Falls back to an empty list rather than returning null.
        return tierOneData ?: emptyList()
    }

    override suspend fun findGeohash(id: String?): Geohash? =
        (geohashes ?: throw Exception("geohashes are null"))
            .find { it.hash == id }

    override suspend fun getGeohashesInBoundingBox(
        topLeftLatitude: Double,
        topLeftLongitude: Double,
        bottomRightLatitude: Double,
        bottomRightLongitude: Double,
        lte: String?,
        gte: String?,
        timeStamp: Long,
        forcedRefresh: Boolean,
    ): List<Geohash> {
        // Same refresh rule as tier-one data: missing, expired or forced. The lte/gte filters are
        // not checked either.
        if (geohashes == null || CacheUtils.isExpired(
                geohashesTimestamp,
                mapCacheInMinutes
            ) || forcedRefresh
        ) {
            geohashes = remoteDataSource.fetchGeohashes(
                topLeftLatitude,
                topLeftLongitude,
                bottomRightLatitude,
                bottomRightLongitude,
                lte,
                gte
            )
            // Expiry is counted from the caller's timestamp.
            geohashesTimestamp = timeStamp
        }

        return geohashes ?: emptyList()
    }
}
