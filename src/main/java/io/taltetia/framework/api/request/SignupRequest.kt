/*
 * Gson signup body; referral defaults to null, so callers may leave it out.
 */
package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName as JsonName

data class SignupRequest(
    @field:JsonName("mail") val mail: String,
    @field:JsonName("password") val password: String,
    @field:JsonName("referral") val referral: String? = null
)
