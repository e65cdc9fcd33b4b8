/*
 * Loads a geohash's details together with the global outdoor AQI sensor color entries, and returns
 * both as one pair to executeRequest with detailState.
 */
package io.taltetia.app.ui.geoHashDetail

import app.core.BaseViewModel
import app.core.GeohashDetail
import app.core.MapRepository
import app.core.PollutionType
import app.core.ResultState
import app.core.SensorLocation
import app.core.UserRepository

class GeohashViewModel(
    private val mapRepository: MapRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    val detailState = ResultState<Pair<GeohashDetail, List<Int>>>()

    fun getGeohashDetail(geohashId: String) {
        executeRequest(detailState) {
            val details = mapRepository.findGeohash(geohashId)
            // Keeps only each entry's minValue, sorted ascending, so 100, 0, 50 gives 0, 50, 100.
            // A null result becomes an empty list.
            val sensors = userRepository.getSensorsColor(
                sensorPollutionType = PollutionType.AQI,
                sensorsCategory = SensorLocation.GLOBAL_OUTDOOR,
            )?.map { it.minValue }?.sortedWith(IntAscendingComparator()) ?: listOf()
            return@executeRequest Pair(details, sensors)
        }
    }

}
