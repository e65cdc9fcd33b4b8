package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as rm5

/**
 * Extensions and licenses share a single entry type.
 */
data class LicensesAndExtensionsResponse(
    @rm5("extensions") val extensions: List<LicensesExtensionsResponse>,
    @rm5("licenses") val licenses: List<LicensesExtensionsResponse>
)
