package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as rm5
import java.util.Date

/**
 * No field is nullable, and each snake_case property name matches its annotation string exactly.
 */
data class ActivatedLicenseResponse(
    @rm5("nft")
    val nft: Long,
    @rm5("activation_date")
    val activation_date: Date,
    @rm5("expiration_date")
    val expiration_date: Date,
    @rm5("transferable")
    val transferable: Boolean,
    @rm5("code")
    val code: String,
    @rm5("friendly_name")
    val friendly_name: String,
    @rm5("type")
    val type: Int)
