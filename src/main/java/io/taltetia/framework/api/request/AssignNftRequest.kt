package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName as rm5

/**
 * Carries only the algorandAccount string; the same shape as ParticipateToVoteRequest.
 */
internal data class AssignNftRequest(
    @rm5("algorandAccount") val algorandAccount: String,
)
