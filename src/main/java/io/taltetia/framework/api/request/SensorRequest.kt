package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Sensor data of the measurement request
 */
data class SensorRequest(
    @field:JsonName("date") val date: String,
    @field:JsonName("pm1") val pm1: Double?,
    @field:JsonName("pm25") val pm25: Double?,
    @field:JsonName("pm10") val pm10: Double?,
    @field:JsonName("voc") val voc: Double?,
    @field:JsonName("aqs") val aqs: Double?,
    @field:JsonName("temp") val temp: Double?,
    @field:JsonName("humidity") val humidity: Double?,
    @field:JsonName("pressure") val pressure: Double?
)
