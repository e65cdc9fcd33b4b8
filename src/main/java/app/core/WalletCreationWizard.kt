package app.core

/**
 * Used to save data between steps of the new wallet creation wizard
 */
data class WalletCreationWizard(
    var mnemonicWords: String? = null,
    var algorandAccount: WalletAccount2? = null
)
