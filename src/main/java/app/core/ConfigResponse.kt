/*
 * Holds a device configuration reply whose fields Gson fills from the JSON keys named in the
 * annotations.
 */
package app.core

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null var, but Gson can still leave one null when its key is absent from
 * the JSON.
 */
data class ConfigResponse(
    @SerializedName("wifi_ssid") var ssid: String,
    @SerializedName("led_brightness_percent") var ledBrightness: Int,
    @SerializedName("device") var sensorID: String,
    @SerializedName("sta_ip") var assignedIP: String,
    @SerializedName("version") var version: String
)
