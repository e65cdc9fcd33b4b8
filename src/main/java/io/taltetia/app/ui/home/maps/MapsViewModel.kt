/*
 * Turns map camera moves and user filter choices into overlay data for a map screen: geohash cells
 * colored by a pollution reading, cells split into tier one and tier two, sensor clusters, or the
 * user's own sensors. Two observed properties drive it. Each new mapState reloads with a forced
 * refresh. A filter change publishes the settings and reloads only when category, pollution type
 * or the detailed flag differ. refreshMapData picks one loader from category, zoom and the
 * detailed flag, and that loader publishes a keyed map through executeRequest. Color scales are
 * fetched asynchronously and stored back into the filter, which the polygon builders read at build
 * time.
 */
package io.taltetia.app.ui.home.maps

import android.app.Application
import android.graphics.Color
import androidx.lifecycle.viewModelScope
import app.core.BaseViewModel2
import app.core.BoundingBox
import app.core.ClusterEntity
import app.core.GeoHash
import app.core.GeoHashEntry
import app.core.GeoHashSelection
import app.core.GeoLocation
import app.core.MapPolygon
import app.core.MapRepository
import app.core.MapSettings
import app.core.MapState
import app.core.ObservableState
import app.core.PollutionType
import app.core.SensorLocation
import app.core.SensorPinEntity
import app.core.STANDARD_HASH_PRECISION
import app.core.SensorRepository
import app.core.UserRepository
import app.core.denormalizeValue
import app.core.isStandardHash
import app.core.isWithinBounds
import app.core.toLatLng
import app.core.toLocation
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import java.time.Duration
import java.time.Instant
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.properties.Delegates

class MapsViewModel(
    private val mapRepository: MapRepository,
    val userRepository: UserRepository,
    val sensorRepository: SensorRepository,
    appContext: Application
) : BaseViewModel2(appContext) {

    /**
     * Each of these four states is filled by one loader. Cell maps are keyed by geohash string,
     * and clusters and sensors by id. Only the loader chosen by refreshMapData updates on a given
     * change.
     */
    val geoHashes = ObservableState<Map<String, MapPolygon>>()
    val tierOneGeoHashes = ObservableState<Map<String, MapPolygon>>()
    val clusters = ObservableState<Map<String, ClusterEntity>>()
    val mySensors = ObservableState<Map<String, SensorPinEntity>>()
    /**
     * Receives every assignment to filter, including color-only updates that do not reload map
     * data.
     */
    val mapSettingsFlow = ObservableState<MapSettings>()

    /**
     * Color fields (scaleStops, tierColors, clusterColors) can change here without a refresh.
     * Because of this, the async color loaders that reassign filter do not loop back into
     * themselves.
     */
    private var filter: MapSettings
            by Delegates.observable(MapSettings(), { _, old, new ->

                mapSettingsFlow.setResult(new)

                if (new.category != old.category
                    || new.pollutionType != old.pollutionType
                    || new.detailed != old.detailed
                ) {

                    // Scale colors depend on pollution type and category, so they are reloaded
                    // whenever the view is not detailed. The reload later reassigns filter with
                    // only scaleStops changed.
                    if (new.detailed.not()) {
                        getScaleColors()
                    }

                    // A null zoom counts as 0. The refresh is skipped only when zoom is below 12,
                    // a global category is selected and the pollution type changed. That is the
                    // case where clusters are shown, and loadClusters does not read the pollution
                    // type. Example: at zoom 8 with GLOBAL_OUTDOOR, switching from NO2 to O3 gives
                    // no reload.
                    val shouldRefreshNow =
                        (mapState?.zoom ?: 0) >= 12 || new.pollutionType == old.pollutionType || (new.category != SensorLocation.GLOBAL_ALL_SENSOR && new.category != SensorLocation.GLOBAL_OUTDOOR)

                    if (shouldRefreshNow) {
                        refreshMapData(false)
                    }

                }

            })

    /**
     * Every assignment, even of an equal state, reloads with invalidate set to true. Filter-driven
     * reloads pass false.
     */
    private var mapState:
            MapState?
            by Delegates.observable(null, { _, _, _ ->

                refreshMapData(true)
            })

    val mapZoom get() = mapState?.zoom
    val isUserVerified get() = userRepository.isVerified()
    val isUserOptedIn get() = userRepository.isOptedIn()
    val isMapDetailed get() = filter.detailed

    /**
     * Both color loads run in coroutines and assign filter again when they finish, so
     * mapSettingsFlow gets further values after this first one.
     */
    init {
        getScaleColors()

        // carregar as cores dos tiers e dos clusters
        getTiersAndClusterColors()

        mapSettingsFlow.setResult(filter)
    }

    /**
     * Seeds an entry for every standard-precision cell in the box, so cells without server data
     * still get a polygon. Those polygons are hidden later because their reading is null.
     */
    fun buildGeoHashMap(
        boundingBox: BoundingBox
    ) = geoHashesInBounds(
        boundingBox
    ).associate { hash ->

        val hashStr = hash.toBase32()

        hashStr to GeoHashEntry(
            hashStr
        )
    }

    /**
     * Walks the box row by row. Each row starts at the western edge and steps east by jumping to
     * the centre of the eastern neighbour until that centre passes the eastern edge. It then moves
     * to the centre of the southern neighbour of the row's first cell. A cell is included when the
     * point sampled in it (the corner for the first, neighbour centres after) lies inside the box.
     * West longitude must not exceed east; otherwise the first row adds nothing and last() on the
     * empty set throws.
     */
    fun geoHashesInBounds(
        boundingBox: BoundingBox
    ): MutableSet<GeoHash> {

        val results = mutableSetOf<GeoHash>()

        val nw = boundingBox.northWest
        val se = boundingBox.southEast

        // percorre as linhas de oeste para leste, descendo de norte para sul
        var current: GeoLocation = nw

        while (current.lat >= se.lat) {
            while (current.lon <= se.lon) {
                val currentHash = GeoHash.withCharacterPrecision(
                    current.lat,
                    current.lon,
                    STANDARD_HASH_PRECISION
                )

                results.add(currentHash)

                current = currentHash.easternNeighbour.boundingBoxCenter.toLocation()
            }

            // The row's latitude comes from the last cell added, whose centre lies on the current
            // row. Re-adding this first cell leaves the set unchanged, because it was added when
            // the row began.
            val rowStart = GeoHash.withCharacterPrecision(
                results.last().boundingBoxCenter.latitude,
                nw.lon,
                STANDARD_HASH_PRECISION
            )

            results.add(rowStart)

            current = rowStart
                .southernNeighbour
                .boundingBoxCenter
                .toLocation()
        }

        return results
    }

    fun setUserOptIn(optIn: Boolean) {
        userRepository.setOptIn(optIn)
    }

    fun updateMapState(
        boundingBox: BoundingBox,
        zoom: Int?
    ) {
        // A missing zoom keeps the previous state and triggers no reload.
        if (zoom == null) return

        mapState = MapState(zoom, boundingBox)
    }

    fun setPollutionType(
        pollutionType: PollutionType
    ) {
        // Forcing detailed to false means the observer reloads scale colors whenever the type
        // actually changes or detailed mode is left.
        filter = filter.copy(
            pollutionType = pollutionType,
            detailed = false
        )
    }

    fun setCategory(
        category: SensorLocation
    ) {
        // As with setPollutionType, detailed mode is dropped, so the next refresh uses the
        // non-detailed view for the new category.
        filter = filter.copy(
            category = category,
            detailed = false
        )
    }

    /**
     * Setting true skips the scale-color reload. Any refresh then follows the shouldRefreshNow
     * rule.
     */
    fun setDetailed(detailed: Boolean) {
        filter = filter.copy(
            detailed = detailed
        )
    }

    fun loadTierOneGeoHashes(
        boundingBox: BoundingBox,
        invalidate: Boolean
    ) = executeRequest(
        tierOneGeoHashes
    ) {

        // Queries and seeds cells 20% beyond each side of the visible box.
        val extended = expandBounds(boundingBox)

        // Every standard cell starts as a one-argument selection. Each hash returned by the
        // repository then replaces or adds an entry whose second argument is the negation of
        // isStandardHash(). Returned hashes at another precision therefore become extra keys
        // beside the grid.
        val fixedBounds = buildTierGeoHashMap(extended)
            .toMutableMap()

        val now = Calendar.getInstance().timeInMillis

        mapRepository.getTierOneData(
            extended.northWest.lat,
            extended.northWest.lon,
            extended.southEast.lat,
            extended.southEast.lon,
            now,
            invalidate
        ).forEach { hash ->

            fixedBounds[
                hash
            ] = GeoHashSelection(
                hash,
                !hash.isStandardHash()
            )
        }

        fixedBounds.mapValues {

            val hash = GeoHash.fromGeohashString(
                it.value.geoHash
            )

            MapPolygon().apply {

                add(
                    hash.boundingBox.northWestCorner.toLatLng()
                )

                add(
                    hash.boundingBox.northEastCorner.toLatLng()
                )

                add(
                    hash.boundingBox.southEastCorner.toLatLng()
                )

                add(
                    hash.boundingBox.southWestCorner.toLatLng()
                )

                strokeColor(Color.GRAY)

                strokeWidth(2f)

                // Tier colors are looked up per cell from the current filter. A cell whose tier
                // has no configured color gets no fillColor call.
                val tierOneColor = getTierColor(
                    "tier1"
                )

                val tierTwoColor = getTierColor(
                    "tier2"
                )

                if (it.value.isTier1) {
                    tierOneColor?.let { flag ->
                        fillColor(flag)
                    }
                } else {
                    tierTwoColor?.let { flag ->
                        fillColor(flag)
                    }
                }
            }
        }.filterValues {
            it.points.size == 4
        }
    }

    private fun refreshMapData(
        invalidate: Boolean
    ) {

        // Nothing loads until updateMapState has stored a state that has a bounding box.
        val currentState = mapState ?: return

        val currentZoom = currentState.zoom

        val currentBounds = currentState.boundingBox ?: return

        // For global categories: below zoom 12 it loads clusters, otherwise tier cells when
        // detailed, otherwise reading cells. For any other category it loads tier cells only at
        // zoom 12 or more with detailed set, otherwise the user's sensors. Example: a non-global
        // category at zoom 14, not detailed, loads the user's sensors. Clusters and user sensors
        // ignore invalidate.
        if (
            filter.category == SensorLocation.GLOBAL_ALL_SENSOR
            || filter.category == SensorLocation.GLOBAL_OUTDOOR
        ) {

            // abaixo do zoom 12 os sensores globais são mostrados em clusters
            if (currentZoom < 12) {

                loadClusters(
                    currentBounds,
                    currentZoom
                )

                return
            }

            if (filter.detailed) {

                loadTierOneGeoHashes(
                    currentBounds,
                    invalidate
                )

                return
            }

            loadGeoHashes(
                currentBounds,
                currentZoom,
                invalidate
            )

            return

        } else {

            if (
                currentZoom > 11
                && filter.detailed
            ) {

                loadTierOneGeoHashes(
                    currentBounds,
                    invalidate
                )

            } else {

                loadMySensors()
            }
        }
    }

    private fun expandBounds(
        boundingBox: BoundingBox,
        extraAreaInPercent: Double = .2
    ): BoundingBox {

        val latDiff = abs(
            boundingBox.southEast.lat -
                    boundingBox.northWest.lat
        )

        val lonDiff = abs(
            boundingBox.northWest.lon -
                    boundingBox.southEast.lon
        )

        val latExtra = latDiff * extraAreaInPercent

        val lonExtra = lonDiff * extraAreaInPercent

        // The new box is built from the north-east and south-west corners; abs above keeps the
        // spans positive whichever corner pair is used. Example: a box 1° tall and 2° wide grows
        // by 0.2° north and south and 0.4° east and west. Each coordinate is then clamped to ±90
        // and ±180.
        val newNorth = boundingBox.northEast.lat + latExtra
        val newEast = boundingBox.northEast.lon + lonExtra

        val newSouth = boundingBox.southWest.lat - latExtra
        val newWest = boundingBox.southWest.lon - lonExtra

        return BoundingBox(
            northEast = GeoLocation(
                newNorth.coerceAtLeast(-90.0)
                    .coerceAtMost(90.0),

                newEast.coerceAtLeast(-180.0)
                    .coerceAtMost(180.0)
            ),

            southWest = GeoLocation(
                newSouth.coerceAtLeast(-90.0)
                    .coerceAtMost(90.0),

                newWest.coerceAtLeast(-180.0)
                    .coerceAtMost(180.0)
            )
        )
    }

    /**
     * Builds the same grid as buildGeoHashMap, seeded with selections for loadTierOneGeoHashes.
     */
    private fun buildTierGeoHashMap(
        boundingBox: BoundingBox
    ) = geoHashesInBounds(
        boundingBox
    ).associate { hash ->

        val hashStr = hash.toBase32()

        hashStr to GeoHashSelection(
            hashStr
        )
    }

    fun getTiersAndClusterColors() {
        viewModelScope.launch {

            val tierColors = userRepository.getTiersColor()

            val clusterColors = userRepository.getClustersColor()


            // The two separate assignments each fire the filter observer. mapSettingsFlow
            // therefore receives an intermediate value with cluster colors but the old tier
            // colors. Neither assignment changes a field that triggers a reload.
            filter = filter.copy(
                clusterColors = clusterColors
            )
            filter = filter.copy(
                tierColors = tierColors
            )

        }
    }

    /**
     * Returns null when id is null, when no tier colors are loaded yet, or when no stop matches. A
     * color string that Color.parseColor cannot read throws IllegalArgumentException.
     */
    private fun getTierColor(id: String?): Int? {
        if (id == null) return null

        val tierStop = filter.tierColors
            ?.find { tierStop -> tierStop.id == id }

        return tierStop?.let { tier ->
            applyOpacity(
                Color.parseColor(tier.color),
                tier.opacity
            )
        }
    }

    private fun loadGeoHashes(
        boundingBox: BoundingBox,
        zoom: Int,
        invalidate: Boolean
    ) = executeRequest(
        geoHashes
    ) {

        val extended = expandBounds(boundingBox)

        val fixedBounds = buildGeoHashMap(extended)
            .toMutableMap()

        val nowMillis =
            Calendar.getInstance().timeInMillis

        mapRepository.getGeohashesInBoundingBox(
            extended.northWest.lat,
            extended.northWest.lon,
            extended.southEast.lat,
            extended.southEast.lon,
            period = MAP_PERIOD,
            geohashPrecision = STANDARD_HASH_PRECISION.toString(),
            timeStamp = nowMillis,
            forcedRefresh = invalidate
        ).forEach { geoHashEntry ->

            fixedBounds[
                geoHashEntry.hash
            ] = GeoHashEntry(geoHashEntry.hash, geoHashEntry.values)
        }

        fixedBounds.mapValues { entry ->

            val hash = GeoHash.fromGeohashString(
                entry.value.geoHash
            )

            MapPolygon().apply {

                add(
                    hash.boundingBox.northWestCorner.toLatLng()
                )

                add(
                    hash.boundingBox.northEastCorner.toLatLng()
                )

                add(
                    hash.boundingBox.southEastCorner.toLatLng()
                )

                add(
                    hash.boundingBox.southWestCorner.toLatLng()
                )

                strokeColor(Color.GRAY)

                strokeWidth(2f)

                val reading = entry.value.reading

                // Any pollution type not listed yields null, which hides the cell.
                val value = when (filter.pollutionType) {
                    PollutionType.NO2 -> reading?.no2
                    PollutionType.O3 -> reading?.o3
                    PollutionType.C0 -> reading?.co
                    PollutionType.PM25 -> reading?.pm25
                    PollutionType.AQI -> reading?.aqi
                    else -> null
                }

                // A non-null value below every stop, or with no stops loaded, leaves the cell
                // visible with no fill color set.
                colorForValue(value)?.let { color ->
                    fillColor(color)
                }

                visible(value != null)
            }
        }.filterValues {
            it.points.size == 4
        }
    }

    private fun loadClusters(
        boundingBox: BoundingBox,
        zoom: Int
    ) = executeRequest(clusters) {

        val extended = expandBounds(boundingBox)

        // The result is sent as the geohash precision for the cluster query.
        val depth = zoom.denormalizeValue(
            2,
            12,
            4,
            6
        )

        mapRepository.fetchPlaces(
            extended.northWest.lat,
            extended.northWest.lon,
            extended.southEast.lat,
            extended.southEast.lon,
            period = MAP_PERIOD,
            geohashPrecision = depth.toString(),
            amount = null
        )
            .filter {

                // Server results are cut to the extended box. Sorting by count before associateBy
                // puts the largest clusters first in the map's order. When two clusters share an
                // id, the later one, with the smaller count, replaces the value.
                LatLng(it.point.lat, it.point.lon)
                    .isWithinBounds(extended)
            }

            .sortedByDescending { it.count }

            .associateBy { it.id }
    }

    private fun loadMySensors() = executeRequest(
        mySensors
    ) {

        // Sends a one-hour window ending now, with both ends as UTC ISO-8601 strings from
        // Instant.toString.
        val now = Calendar.getInstance().timeInMillis
        sensorRepository.getUserSensorsData(
            filter.category,
            filter.pollutionType,
            now,
            Instant.ofEpochMilli(now).minus(Duration.ofHours(1)).toString(),
            Instant.ofEpochMilli(now).toString()
        ).associateBy { cluster ->
            cluster.id
        }
    }

    /**
     * Uses the same lookup and null cases as getTierColor, but against the cluster stops.
     */
    fun getClusterColor(
        id: String?
    ): Int? {

        if (id == null) return null

        val clusterStop = filter.clusterColors
            ?.find { it.id == id }

        return clusterStop?.let {

            applyOpacity(
                Color.parseColor(it.color),
                it.opacity
            )
        }
    }

    private fun getScaleColors() {
        viewModelScope.launch {
            // Stops are sorted ascending by minValue. A null result clears scaleStops, after which
            // colorForValue and getScaleLabel return null. The filter read at launch supplies type
            // and category, while the result is copied into whatever filter is current when it
            // arrives.
            val scaleStops = userRepository.getSensorsColor(
                filter.pollutionType,
                filter.category
            )?.sortedBy { it.minValue }

            filter = filter.copy(
                scaleStops = scaleStops
            )
        }
    }

    fun getScaleLabel(
        value: Double?
    ): String? {

        if (value == null) return null

        val stops = filter.scaleStops
            ?: return null

        // Returns the color string, not a parsed color, of the highest stop whose minValue is at
        // or below value. Example: with stops at 0, 50 and 100, a value of 75 picks the 50 stop
        // and a value of -1 gets null.
        val scaleStop = stops.sortedByDescending { it.minValue }
            .firstOrNull { stop ->
                value >= stop.minValue
            }

        return scaleStop?.color
    }

    /**
     * Chooses the stop the same way as getScaleLabel, then parses it and applies its opacity. A
     * value exactly equal to a minValue picks that stop.
     */
    private fun colorForValue(
        value: Double?
    ): Int? {

        if (value == null) return null

        val stops = filter.scaleStops
            ?: return null

        val scaleStop = stops.sortedByDescending { it.minValue }
            .firstOrNull { stop ->
                value >= stop.minValue
            }

        return scaleStop?.let {

            applyOpacity(
                Color.parseColor(it.color),
                it.opacity
            )
        }
    }

    /**
     * MAP_PERIOD is sent as the period for both the reading-cell and cluster queries.
     */
    private companion object {
        /** The time span of the readings the map shows. */
        const val MAP_PERIOD = "day"
    }

    /**
     * Scales the color's existing alpha instead of replacing it, so opacity is expected in 0..1.
     * Example: alpha 255 with opacity 0.5 gives 127.5, which rounds to 128.
     */
    private fun applyOpacity(
        color: Int,
        opacity: Double
    ): Int {

        return Color.argb(
            (Color.alpha(color) * opacity).roundToInt(),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }
}
