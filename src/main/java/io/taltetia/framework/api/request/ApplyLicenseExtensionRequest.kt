/*
 * Gson request body applying an extension code to the license of the given sensor.
 */
package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName

data class ApplyLicenseExtensionRequest(
    @SerializedName("sensorId")
    val sensorId: String,
    @SerializedName("extensionCode")
    val extensionCode: String
)
