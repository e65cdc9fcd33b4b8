/*
 * Gson target for one sensor entry: sensorId, type and code are declared non-null, while
 * sensorName and account are nullable and default to null.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

data class SensorToActivateResponse(
    @SerializedName("sensorId")
    val sensorId: String,
    @SerializedName("sensorName")
    val sensorName: String? = null,
    @SerializedName("type")
    val type: Int,
    @SerializedName("account")
    val account: String? = null,
    @SerializedName("code")
    val code: String
)
