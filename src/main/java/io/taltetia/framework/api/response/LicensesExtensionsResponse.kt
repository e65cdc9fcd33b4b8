/*
 * Describes one licence or extension from JSON: its identity fields, optional years, and total and
 * activable counts.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

data class LicensesExtensionsResponse(
    @SerializedName("code") val code: String,
    @SerializedName("friendly_name") val friendly_name: String,
    @SerializedName("type") val type: Int,
    @SerializedName("years") val years: Int? = null,
    @SerializedName("total") val total: Int,
    @SerializedName("activable") val activable: Int
)
