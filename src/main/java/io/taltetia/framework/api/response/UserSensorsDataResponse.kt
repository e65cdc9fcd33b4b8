/*
 * One user sensor as the API returns it, with its id, name, required location and category, and
 * the geohash values reported for it.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

data class UserSensorsDataResponse(
    @SerializedName("sensorId") val sensorId: String,
    @SerializedName("sensorName") val sensorName: String,
    @SerializedName("location") val location: UserSensorDataLocation,
    @SerializedName("values") val values: GeoHashValues,
    @SerializedName("category") val category: SensorCategory,
)
