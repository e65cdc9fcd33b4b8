package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName as rm5

/**
 * Every coordinate is nullable, so a request may omit any of them.
 */
data class LocationRequest(
    @rm5("altitude") val altitude: Double?,
    @rm5("latitude") val latitude: Double?,
    @rm5("longitude") val longitude: Double?,
)
