/*
 * Groups threshold sets by measured quantity, with one nullable PollutionColorThreshold per JSON
 * key, so a response can carry thresholds for only some quantities.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves a property null when its key is absent, so callers must null-check each one before
 * reading its thresholds; pm1 is filled from the key pm100, not pm1.
 */
data class PollutionType(
    @SerializedName("aqi")
    val aqi: PollutionColorThreshold?,
    @SerializedName("pm25")
    val pm25: PollutionColorThreshold?,
    @SerializedName("no2")
    val no2: PollutionColorThreshold?,
    @SerializedName("o3")
    val o3: PollutionColorThreshold?,
    @SerializedName("co")
    val co: PollutionColorThreshold?,
    @SerializedName("voc")
    val voc: PollutionColorThreshold?,
    @SerializedName("temp")
    val temp: PollutionColorThreshold?,
    @SerializedName("humidity")
    val humidity: PollutionColorThreshold?,
    @SerializedName("aqs")
    val aqs: PollutionColorThreshold?,
    @SerializedName("pm100")
    val pm1: PollutionColorThreshold?,
    @SerializedName("pm10")
    val pm10: PollutionColorThreshold?
)
