/*
 * Request body of mail, code and newPassword strings, each serialized under its own property name.
 */
package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName

internal data class ResetPasswordRequest(
    @SerializedName("mail") val mail: String,
    @SerializedName("code") val code: String,
    @SerializedName("newPassword") val newPassword: String,
)
