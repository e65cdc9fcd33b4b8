/*
 * Request body carrying one mail string, serialized by Gson under key mail.
 */
package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName

internal data class ForgotPasswordRequest(
    @SerializedName("mail") val mail: String,
)
