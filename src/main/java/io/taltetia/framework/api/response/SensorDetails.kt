/*
 * Holds one sensor's details as Gson reads them from JSON. Most fields are nullable, so absent
 * keys are allowed.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Kotlin makes no no-arg constructor and Gson never applies
 * the = null defaults. Missing keys leave fields null, and a missing qualifyingDays, totalRewards
 * or totalScore reads as 0.
 */
data class SensorDetails (
    @SerializedName("deviceCode")
    val deviceCode: String,
    @SerializedName("algorandAccount")
    val algorandAccount: String? = null,
    @SerializedName("lastUpdate")
    val lastUpdate: String? = null,
    @SerializedName("streamCount")
    val streamCount: Int?,
    @SerializedName("location")
    val location: SensorLocationResponse? = null,
    @SerializedName("score")
    val score: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("hashgrid")
    val hashgrid: String?,
    @SerializedName("hashgridCount")
    val hashgridCount: Int?,
    @SerializedName("licenseExpiration") val licenseExpiration: String? = null,
    @SerializedName("qualifyingDays") val qualifyingDays: Int,
    @SerializedName("totalRewards") val totalRewards: Double,
    @SerializedName("totalScore") val totalScore: Int

)
