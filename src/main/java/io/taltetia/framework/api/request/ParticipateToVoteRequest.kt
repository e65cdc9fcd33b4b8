package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName as rm5

/**
 * Same shape as AssignNftRequest, but kept as a separate type.
 */
internal data class ParticipateToVoteRequest(
    @rm5("algorandAccount") val algorandAccount: String,
)
