package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as rm5

/**
 * Only some nullable fields default to null; streamCount, score, status, hashgrid and
 * hashgridCount have no default and must be passed, even when null.
 */
data class SensorDetails (
    @rm5("deviceCode")
    val deviceCode: String,
    @rm5("algorandAccount")
    val algorandAccount: String? = null,
    @rm5("lastUpdate")
    val lastUpdate: String? = null,
    @rm5("streamCount")
    val streamCount: Int?,
    @rm5("location")
    val location: SensorLocationResponse? = null,
    @rm5("score")
    val score: Int?,
    @rm5("status")
    val status: String?,
    @rm5("hashgrid")
    val hashgrid: String?,
    @rm5("hashgridCount")
    val hashgridCount: Int?,
    @rm5("licenseExpiration") val licenseExpiration: String? = null,
    @rm5("qualifyingDays") val qualifyingDays: Int,
    @rm5("totalRewards") val totalRewards: Double,
    @rm5("totalScore") val totalScore: Int

)
