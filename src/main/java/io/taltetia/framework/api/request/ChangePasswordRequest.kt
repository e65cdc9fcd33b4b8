package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName as rm5

/**
 * Both passwords are required and non-null, and are kept as plain strings.
 */
internal data class ChangePasswordRequest(
    @rm5("currentPassword") val currentPassword: String,
    @rm5("newPassword") val newPassword: String,
)
