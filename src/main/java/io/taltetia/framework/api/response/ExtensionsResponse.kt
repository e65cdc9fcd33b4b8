/*
 * Wraps the "extensions" JSON list, each entry a LicensesAvailableInfoResponse.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as JsonField

data class ExtensionsResponse(
    @JsonField("extensions") val extensions:List<LicensesAvailableInfoResponse>
)
