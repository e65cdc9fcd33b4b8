/*
 * Gson-mapped description of one sensor from the API, where identity, type, category, details and
 * ownership are required while summary, NFT ids and infrastructure are optional.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the payload leave the nullable properties null.
 */
data class SensorsResponse(
    @SerializedName("sensorId") val sensorId: String,
    @SerializedName("sensorName") val sensorName: String,
    @SerializedName("summary") val summary: SensorSummary? = null,
    @SerializedName("type") val type: Int,
    @SerializedName("licenseNft") val licenseNft: Long? = null,
    @SerializedName("sensorNft") val sensorNft: Long? = null,
    @SerializedName("category") val category: SensorCategory,
    @SerializedName("details") val details: SensorDetails,
    @SerializedName("isOwner") val isOwner: Boolean,
    @SerializedName("infrastructure") val infrastructure: Infrastructure? = null,
)
