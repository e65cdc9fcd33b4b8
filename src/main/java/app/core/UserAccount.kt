package app.core

import io.taltetia.framework.api.request.AlgorandAccount

/**
 * Represents the user account
 */
data class UserAccount(
    var account: AlgorandAccount? = null,
)
