package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName as rm5

/**
 * The new position of a sensor on the map.
 */
internal data class ChangePositionRequest(
    @rm5("latitude") val lat: Double,
    @rm5("longitude") val lng: Double,
)
