/*
 * Gson body that sends a single account string under the JSON key account.
 */
package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName as JsonName

data class UpdateReferralAccountRequest(
    @field:JsonName("account") val account: String
)
