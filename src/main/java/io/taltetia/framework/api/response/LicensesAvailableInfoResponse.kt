package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as rm5

/**
 * Only years is optional, and it defaults to null.
 */
data class LicensesAvailableInfoResponse(
    @rm5("count") val count: Int,
    @rm5("code") val code: String,
    @rm5("friendly_name") val friendly_name: String,
    @rm5("type") val type: Int,
    @rm5("years") val years: Int? = null,
)
