package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName as rm5

/**
 * Sends only the mail; ResentEmailVerificationRequest has the same single-field shape.
 */
internal data class ForgotPasswordRequest(
    @rm5("mail") val mail: String,
)
