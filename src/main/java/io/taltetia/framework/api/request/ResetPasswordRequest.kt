package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName as rm5

/**
 * Mail, code and newPassword are all required, non-null strings.
 */
internal data class ResetPasswordRequest(
    @rm5("mail") val mail: String,
    @rm5("code") val code: String,
    @rm5("newPassword") val newPassword: String,
)
