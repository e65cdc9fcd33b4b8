package app.core

import io.taltetia.framework.api.request.AlgorandAccount

/**
 * Used to save data between steps of the new wallet creation wizard
 */
data class WalletCreationWizard(
    var mnemonicWords: String? = null,
    var algorandAccount: AlgorandAccount? = null
)
