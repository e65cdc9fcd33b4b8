package io.taltetia.framework.api.request

import app.core.rm5

/**
 * Public like ChangeWalletRequest, and needs the password as a non-null string.
 */
data class DeleteUserAccountRequest(
    @rm5("password") val password: String,
)
