package io.taltetia.framework.api.request

import app.core.rm5

/**
 * Same shape as AssignNftRequest, but kept as a separate type.
 */
internal data class ParticipateToVoteRequest(
    @rm5("algorandAccount") val algorandAccount: String,
)
