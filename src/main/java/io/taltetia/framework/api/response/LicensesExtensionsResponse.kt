package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as rm5

/**
 * Only years is nullable, defaulting to null; all other fields are required.
 */
data class LicensesExtensionsResponse(
    @rm5("code") val code: String,
    @rm5("friendly_name") val friendly_name: String,
    @rm5("type") val type: Int,
    @rm5("years") val years: Int? = null,
    @rm5("total") val total: Int,
    @rm5("activable") val activable: Int
)
