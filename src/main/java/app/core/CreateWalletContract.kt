package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import io.taltetia.framework.api.request.AlgorandAccount
import io.taltetia.wallet.ui.walletCreation.WalletCreationActivity

/** The account that wallet creation (or import) returned. */
data class CreateWalletContractResult(
    val account: AlgorandAccount,
    val formValidated: Boolean,
)

/**
 * Opens wallet creation: with a wallet address, the import of that wallet; otherwise a new one.
 * Gives the account it stored, or null when the user left it.
 */
class CreateWalletContract : ActivityResultContract<CreateWalletContractInput, CreateWalletContractResult?>() {

    override fun createIntent(context: Context, input: CreateWalletContractInput): Intent =
        Intent(context, WalletCreationActivity::class.java).apply {
            putExtra("walletAddress", input.walletAddress)
            putExtra("isFromAddSensorFlow", input.isFromAddSensorFlow)
        }

    override fun parseResult(resultCode: Int, intent: Intent?): CreateWalletContractResult? {
        if (resultCode != Activity.RESULT_OK || intent == null) return null
        val address = intent.getStringExtra("ADDRESS") ?: return null
        val account = AlgorandAccount(
            intent.getStringExtra("NAME").orEmpty(), address, intent.getStringExtra("MNEMONIC").orEmpty()
        )
        return CreateWalletContractResult(account, false)
    }
}
