/*
 * Gson request body for confirming a sensor's license activation for an Algorand account; only the
 * token is optional, defaulting to null.
 */
package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName

data class ActivateConfirmRequest(
    @SerializedName("sensorId")
    val sensorId: String,
    @SerializedName("algorandAccount")
    val algorandAccount: String,
    @SerializedName("licenseCode")
    val licenseCode: String,
    @SerializedName("token")
    val token: String? = null
)
