/*
 * Request body carrying one algorandAccount string under the Gson key algorandAccount.
 */
package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName

internal data class ParticipateToVoteRequest(
    @SerializedName("algorandAccount") val algorandAccount: String,
)
