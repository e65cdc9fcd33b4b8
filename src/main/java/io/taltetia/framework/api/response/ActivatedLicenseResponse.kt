/*
 * Gson-mapped record of an activated license: its token id, activation and expiration dates,
 * whether it is transferable, its code, display name and type.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ActivatedLicenseResponse(
    @SerializedName("nft")
    val nft: Long,
    @SerializedName("activation_date")
    val activation_date: Date,
    @SerializedName("expiration_date")
    val expiration_date: Date,
    @SerializedName("transferable")
    val transferable: Boolean,
    @SerializedName("code")
    val code: String,
    @SerializedName("friendly_name")
    val friendly_name: String,
    @SerializedName("type")
    val type: Int)
