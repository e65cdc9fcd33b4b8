package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName as rm5

/**
 * Holds just the mail, and it cannot be null.
 */
internal data class ResentEmailVerificationRequest(
    @rm5("mail") val mail: String,
)
