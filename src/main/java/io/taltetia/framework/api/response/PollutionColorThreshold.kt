/*
 * Pairs a measurement unit with the color thresholds for one measured quantity.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

data class PollutionColorThreshold(
    @SerializedName("unit")
    val unit: String,
    @SerializedName("thresholds")
    val thresholds: List<ColorThreshold>
)
