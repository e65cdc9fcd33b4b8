package io.taltetia.framework.api.request

import app.core.rm5

/**
 * The token is required, but locale is nullable and may be omitted.
 */
internal data class RegisterUserRequest(
    @rm5("token") val token: String,
    @rm5("locale") val locale: String?,
)
