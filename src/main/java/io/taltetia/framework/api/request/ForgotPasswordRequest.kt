package io.taltetia.framework.api.request

import app.core.rm5

/**
 * Sends only the mail; ResentEmailVerificationRequest has the same single-field shape.
 */
internal data class ForgotPasswordRequest(
    @rm5("mail") val mail: String,
)
