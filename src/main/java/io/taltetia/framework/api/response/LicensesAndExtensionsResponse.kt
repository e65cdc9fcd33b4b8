/*
 * Groups two lists of the same element type, extensions and licenses, as read from JSON.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

data class LicensesAndExtensionsResponse(
    @SerializedName("extensions") val extensions: List<LicensesExtensionsResponse>,
    @SerializedName("licenses") val licenses: List<LicensesExtensionsResponse>
)
