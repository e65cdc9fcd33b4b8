/*
 * Holds a summary deserialized by Gson: an optional date string and eight nullable integer
 * readings, each bound to its annotated JSON key, with missing keys left null.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

data class SensorSummary(
    @SerializedName("date")
    val date: String?,
    @SerializedName("aqi")
    val aqi: Int?,
    @SerializedName("co")
    val co: Int?,
    @SerializedName("co2")
    val co2: Int?,
    @SerializedName("no2")
    val no2: Int?,
    @SerializedName("o3")
    val o3: Int?,
    @SerializedName("pm25")
    val pm25: Int?,
    @SerializedName("pm10")
    val pm10: Int?,
    @SerializedName("voc")
    val voc: Int?
)
