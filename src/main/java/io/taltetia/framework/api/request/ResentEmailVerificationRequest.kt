package io.taltetia.framework.api.request

import app.core.rm5

/**
 * Holds just the mail, and it cannot be null.
 */
internal data class ResentEmailVerificationRequest(
    @rm5("mail") val mail: String,
)
