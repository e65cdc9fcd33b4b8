/*
 * Request body pairing the current and new password strings under keys currentPassword and
 * newPassword.
 */
package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName

internal data class ChangePasswordRequest(
    @SerializedName("currentPassword") val currentPassword: String,
    @SerializedName("newPassword") val newPassword: String,
)
