package app.core

import io.taltetia.framework.api.response.UserSensorsDataResponse

class UserSensorsDataMapper(
    private val locationMapper: UserSensorDataLocationMapper,
    private val valuesMapper: GeoHashValuesMapper,
) : Mapper<UserSensorsDataResponse, SensorData?>() {
    /**
     * A sensor of an unknown category maps to null and is left out.
     */
    override fun map(remote: UserSensorsDataResponse): SensorData? {
        val category = SensorLocation2.fromApi(remote.category.value) ?: return null
        return SensorData(remote.sensorId, remote.sensorName, locationMapper.map(remote.location), valuesMapper.map(remote.values), category)
    }
}
