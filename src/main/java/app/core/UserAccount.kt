package app.core

/**
 * Represents the user account
 */
data class UserAccount(
    var account: WalletAccount? = null,
)
