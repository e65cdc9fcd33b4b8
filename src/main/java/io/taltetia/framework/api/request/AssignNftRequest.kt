/*
 * Request body whose single algorandAccount string Gson serializes under key algorandAccount.
 */
package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName

internal data class AssignNftRequest(
    @SerializedName("algorandAccount") val algorandAccount: String,
)
