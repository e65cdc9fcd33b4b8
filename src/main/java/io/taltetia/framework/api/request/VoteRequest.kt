package io.taltetia.framework.api.request

import app.core.JsonName

/**
 * The vote is carried entirely by one tx string field.
 */
data class VoteRequest(
    @field:JsonName("tx") val tx: String
)
