package app.core

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.algorand.algosdk.account.Account
import io.taltetia.app.R
import io.taltetia.framework.api.request.AlgorandAccount
import io.taltetia.wallet.ui.walletCreation.WalletCreationActivity
import io.taltetia.wallet.ui.walletCreation.WalletCreationViewModel

/**
 * Imports an account by its 25-word passphrase. When the host was opened for a given wallet
 * address, the passphrase must be that wallet's. Returns NAME, ADDRESS and MNEMONIC to the caller
 * as the creation does.
 */
class ExistingWalletFragment : BaseFragment() {
    private val viewModel: WalletCreationViewModel by activityViewModels()
    private lateinit var binding: ExistingWalletBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ExistingWalletBinding.inflate(inflater, container, false)
        binding.atvAccount.setup()
        binding.atvMnemonic.setup()
        binding.btnContinue.setOnClickListener { onImport() }
        viewModel.addAccountResult.observeResult(viewLifecycleOwner, onSuccess = { added ->
            if (added == true) {
                requireActivity().showResDialog(R.string.wallet_success, "IMPORT_DIALOG", false) { returnResult() }
            }
        })
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (activity as WalletCreationActivity).setToolbarTitle(getString(R.string.import_wallet))
    }

    override fun onBackPressed() = true

    private fun onImport() {
        val name = binding.atvAccount.text.toString()
        val mnemonic = binding.atvMnemonic.text.toString().trim().split(Regex("\\s+")).joinToString(" ")
        val account = try {
            Account(mnemonic)
        } catch (e: Exception) {
            null
        }
        val walletAddress = (activity as WalletCreationActivity).walletAddress
        val error = when {
            name.isEmpty() -> R.string.require_name
            viewModel.getAccounts().any { it.name == name } -> R.string.existing_account
            account == null -> R.string.invalid_mnemonic
            walletAddress != null && account.address.toString() != walletAddress -> R.string.wrong_wallet_mnemonic
            viewModel.getAccounts().any { it.address == account.address.toString() } -> R.string.existing_wallet
            else -> null
        }
        if (error != null) {
            (if (error == R.string.require_name || error == R.string.existing_account) binding.atvAccount else binding.atvMnemonic)
                .setBackgroundResource(ColorIds.input_error)
            requireActivity().showResDialog(error, "IMPORT_ERROR")
            return
        }
        viewModel.storeAccount(AlgorandAccount(name, account!!.address.toString(), mnemonic))
        viewModel.addAccountInEncryptedPreferences()
    }

    private fun returnResult() {
        val account = viewModel.getStoredAccount()
        val data = Intent().apply {
            putExtra("NAME", account?.name)
            putExtra("ADDRESS", account?.address)
            putExtra("MNEMONIC", account?.mnemonic)
        }
        requireActivity().setResult(Activity.RESULT_OK, data)
        requireActivity().finish()
    }
}
