/*
 * Request body carrying one sensorId string under the Gson key sensorId.
 */
package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName

internal data class GenerateNftRequest(
    @SerializedName("sensorId") val sensorId: String,
)
