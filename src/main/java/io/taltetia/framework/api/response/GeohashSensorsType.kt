/*
 * Gson maps the JSON keys count and type onto this pair.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

data class GeohashSensorsType(
    @SerializedName("count") val count: Int,
    @SerializedName("type") val type: Int
)
