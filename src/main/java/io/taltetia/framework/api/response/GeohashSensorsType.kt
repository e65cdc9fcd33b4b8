package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as rm5

/**
 * Pairs a sensor type code with its count.
 */
data class GeohashSensorsType(
    @rm5("count") val count: Int,
    @rm5("type") val type: Int
)
