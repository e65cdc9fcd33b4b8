/*
 * Serves map data from a remote source, fetching clusters on every call but caching tier-one data
 * and geohashes in memory, each with its own timestamp. A cache is refilled when empty, expired
 * after mapCacheInMinutes per CacheUtils, or forced; on a cache hit the passed bounds are ignored.
 * findGeohash searches only the cached geohashes, so getGeohashesInBoundingBox must have run
 * first.
 */
package app.core

class MapRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
    private val mapCacheInMinutes: Long,
) : MapRepository {

    /**
     * Null means never loaded; findGeohash throws while it is null.
     */
    private var geohashes: List<Geohash>? = null
    private var tierOneData: List<String>? = null

    /**
     * Timestamps come from callers' timeStamp arguments, not the clock, and start at 0.
     */
    private var geohashesTimestamp: Long = 0L
    private var tierOneTimestamp: Long = 0L

    override suspend fun fetchPlaces(
        topLeftLatitude: Double,
        topLeftLongitude: Double,
        bottomRightLatitude: Double,
        bottomRightLongitude: Double,
        period: String,
        geohashPrecision: String,
        amount: Int?
    ): List<MapPlace> =
        remoteDataSource.getClusters(
            topLeftLatitude,
            topLeftLongitude,
            bottomRightLatitude,
            bottomRightLongitude,
            period,
            geohashPrecision,
            amount
        )

    override suspend fun getTierOneData(
        topLeftLatitude: Double,
        topLeftLongitude: Double,
        bottomRightLatitude: Double,
        bottomRightLongitude: Double,
        timeStamp: Long,
        forcedRefresh: Boolean,
    ): List<String> {
        if (tierOneData == null || CacheUtils.isExpired(
                tierOneTimestamp,
                mapCacheInMinutes
            ) || forcedRefresh
        ) {
            tierOneData = remoteDataSource.getTierOneData(
                topLeftLatitude,
                topLeftLongitude,
                bottomRightLatitude,
                bottomRightLongitude
            )
            // The caller's timeStamp, not the fetch time, becomes the age used by the expiry
            // check.
            tierOneTimestamp = timeStamp
        }

        // A var property cannot be smart-cast, so the elvis supplies a non-null result.
        return tierOneData ?: emptyList()
    }

    /**
     * Matches by hash; no match returns null, but an unloaded cache throws.
     */
    override suspend fun findGeohash(id: String?): Geohash? =
        (geohashes ?: throw Exception("geohashes are null"))
            .find { it.hash == id }

    override suspend fun getGeohashesInBoundingBox(
        topLeftLatitude: Double,
        topLeftLongitude: Double,
        bottomRightLatitude: Double,
        bottomRightLongitude: Double,
        period: String,
        geohashPrecision: String,
        timeStamp: Long,
        forcedRefresh: Boolean,
    ): List<Geohash> {
        // Same refresh rule as tier-one data: missing, expired or forced. The period and precision
        // are not checked either.
        if (geohashes == null || CacheUtils.isExpired(
                geohashesTimestamp,
                mapCacheInMinutes
            ) || forcedRefresh
        ) {
            geohashes = remoteDataSource.getGeohashesInBoundingBox(
                topLeftLatitude,
                topLeftLongitude,
                bottomRightLatitude,
                bottomRightLongitude,
                period,
                geohashPrecision
            )
            geohashesTimestamp = timeStamp
        }

        return geohashes ?: emptyList()
    }
}
