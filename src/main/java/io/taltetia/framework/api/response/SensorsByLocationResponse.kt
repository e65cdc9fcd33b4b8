/*
 * Groups a city and a road with an optional SensorSummary, as parsed by Gson; every field defaults
 * to null.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

data class SensorsByLocationResponse(
    @SerializedName("city")
    val city: String? = null,

    @SerializedName("road")
    val road: String? = null,

    @SerializedName("summary")
    val summary: SensorSummary? = null
)
