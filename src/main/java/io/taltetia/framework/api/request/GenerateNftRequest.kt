package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName as rm5

/**
 * Identifies the sensor by a string id, not a numeric one.
 */
internal data class GenerateNftRequest(
    @rm5("sensorId") val sensorId: String,
)
