/*
 * Public request body of three nullable Doubles, so altitude, latitude and longitude may each be
 * null on its own.
 */
package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName

data class LocationRequest(
    @SerializedName("altitude") val altitude: Double?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
)
