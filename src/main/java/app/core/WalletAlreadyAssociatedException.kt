package app.core

/**
 * Wallet already associated.
 */
data class WalletAlreadyAssociatedException(
    val errorMessage: String = "",
) : ApiException(105, errorMessage)
