package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as rm5

/**
 * summary, both NFT ids and infrastructure are nullable and default to null; callers must handle
 * their absence.
 */
data class SensorsResponse(
    @rm5("sensorId") val sensorId: String,
    @rm5("sensorName") val sensorName: String,
    @rm5("summary") val summary: SensorSummary? = null,
    @rm5("type") val type: Int,
    @rm5("licenseNft") val licenseNft: Long? = null,
    @rm5("sensorNft") val sensorNft: Long? = null,
    @rm5("category") val category: SensorCategory,
    @rm5("details") val details: SensorDetails,
    @rm5("isOwner") val isOwner: Boolean,
    @rm5("infrastructure") val infrastructure: Infrastructure? = null,
)
