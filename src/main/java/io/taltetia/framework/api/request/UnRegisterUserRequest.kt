/*
 * Gson body that sends a single token string under the JSON key token.
 */
package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName as JsonName

data class UnRegisterUserRequest(
    @field:JsonName("token") val token: String
)
