/*
 * Describes one licence kind from JSON with a count, code, display name, numeric type and optional
 * years.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

data class LicensesAvailableInfoResponse(
    @SerializedName("count") val count: Int,
    @SerializedName("code") val code: String,
    @SerializedName("friendly_name") val friendly_name: String,
    @SerializedName("type") val type: Int,
    @SerializedName("years") val years: Int? = null,
)
