package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import io.taltetia.framework.api.request.AlgorandAccount
import io.taltetia.wallet.ui.walletCreation.WalletCreationActivity

/**
 * Creates (or, with a wallet address, imports) a wallet and hands back the stored account; null
 * when the user leaves without one.
 */
class AccountPickerContract : ActivityResultContract<CreateWalletContractInput, UserAccount?>() {

    override fun createIntent(context: Context, input: CreateWalletContractInput): Intent =
        Intent(context, WalletCreationActivity::class.java).apply {
            putExtra("walletAddress", input.walletAddress)
            putExtra("isFromAddSensorFlow", input.isFromAddSensorFlow)
        }

    override fun parseResult(resultCode: Int, intent: Intent?): UserAccount? {
        val address = intent?.getStringExtra("ADDRESS")
        if (resultCode != Activity.RESULT_OK || address == null) return null
        return UserAccount(
            AlgorandAccount(
                intent.getStringExtra("NAME").orEmpty(),
                address,
                intent.getStringExtra("MNEMONIC").orEmpty()
            )
        )
    }
}
