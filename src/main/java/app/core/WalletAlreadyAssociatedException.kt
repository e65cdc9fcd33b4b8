package app.core

/**
 * Wallet already associated.
 */
data class WalletAlreadyAssociatedException(
    override val errorMessage: String = "",
) : ApiException(105, errorMessage)
