/*
 * Gson body that sends a single tx string under the JSON key tx.
 */
package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName as JsonName

data class VoteRequest(
    @field:JsonName("tx") val tx: String
)
