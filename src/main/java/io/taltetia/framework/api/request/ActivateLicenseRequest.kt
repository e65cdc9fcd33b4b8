/*
 * Gson request body activating a license for a sensor, tied to an Algorand account and carrying
 * the sensor's location as an AddSensorLocationResponse; the token is optional and defaults to
 * null.
 */
package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName
import io.taltetia.framework.api.response.AddSensorLocationResponse

data class ActivateLicenseRequest(
    @SerializedName("sensorId")
    val sensorId: String,
    @SerializedName("algorandAccount")
    val algorandAccount: String,
    @SerializedName("location")
    val location: AddSensorLocationResponse,
    @SerializedName("licenseCode")
    val licenseCode: String,
    @SerializedName("token")
    val token: String? = null
)
