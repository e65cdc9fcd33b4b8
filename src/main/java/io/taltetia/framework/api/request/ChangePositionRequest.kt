package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName

/**
 * The new position of a sensor on the map.
 */
internal data class ChangePositionRequest(
    @SerializedName("latitude") val lat: Double,
    @SerializedName("longitude") val lng: Double,
)
