package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as rm5

/**
 * Location and category are required, so a payload lacking either cannot fill this class.
 */
data class UserSensorsDataResponse(
    @rm5("sensorId") val sensorId: String,
    @rm5("sensorName") val sensorName: String,
    @rm5("location") val location: UserSensorDataLocation,
    @rm5("values") val values: GeoHashValues,
    @rm5("category") val category: SensorCategory,
)
