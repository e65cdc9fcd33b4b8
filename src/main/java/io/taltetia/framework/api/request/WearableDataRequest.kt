/*
 * Gson body pairing a deviceId with nested LocationRequest and SensorRequest objects, written
 * under the keys location and data.
 */
package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName as JsonName

data class WearableDataRequest(
    @field:JsonName("deviceId") val deviceId: String,
    @field:JsonName("location") val location: LocationRequest,
    @field:JsonName("data") val data: SensorRequest
)
