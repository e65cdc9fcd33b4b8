package app.core

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Creates (or, with a wallet address, imports) a wallet through [CreateWalletContract] and hands
 * back the stored account; null when the user leaves without one.
 */
class AccountPickerContract : ActivityResultContract<CreateWalletContractInput, UserAccount?>() {

    private val creation = CreateWalletContract()

    override fun createIntent(context: Context, input: CreateWalletContractInput): Intent =
        creation.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): UserAccount? =
        creation.parseResult(resultCode, intent)?.let { UserAccount(it.account) }
}
