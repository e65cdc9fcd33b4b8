package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName as rm5

/**
 * Public like ChangeWalletRequest, and needs the password as a non-null string.
 */
data class DeleteUserAccountRequest(
    @rm5("password") val password: String,
)
