package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName as rm5

/**
 * Pairs mail with password; both are required and non-null.
 */
internal data class LoginRequest(
    @rm5("mail") val mail: String,
    @rm5("password") val password: String,
)
