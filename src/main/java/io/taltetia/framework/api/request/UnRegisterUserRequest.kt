package io.taltetia.framework.api.request

import app.core.JsonName

/**
 * Carries only the token string under the key "token", nothing else.
 */
data class UnRegisterUserRequest(
    @field:JsonName("token") val token: String
)
