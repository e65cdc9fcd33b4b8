/*
 * Request body carrying one mail string under the Gson key mail.
 */
package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName

internal data class ResentEmailVerificationRequest(
    @SerializedName("mail") val mail: String,
)
