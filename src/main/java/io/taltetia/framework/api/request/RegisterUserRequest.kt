package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName as rm5

/**
 * The token is required, but locale is nullable and may be omitted.
 */
internal data class RegisterUserRequest(
    @rm5("token") val token: String,
    @rm5("locale") val locale: String?,
)
