/*
 * Collects an account name, rejects it when empty or already stored, then generates a new Algorand
 * key pair and saves its name, address and mnemonic through WalletCreationViewModel before
 * replacing itself with PassphraseFragment. The view model is taken from the host activity's store
 * and factory, so it is shared with other users of that activity's store. getViewModel resolves it
 * only on first use.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import com.algorand.algosdk.account.Account
import io.taltetia.framework.api.request.AlgorandAccount
import io.taltetia.wallet.ui.walletCreation.WalletCreationActivity
import io.taltetia.wallet.ui.walletCreation.WalletCreationViewModel
import org.json.JSONException

class AccountDetailFragment : BaseFragment() {

    private lateinit var binding: AccountDetailBinding
    private val viewModel: Lazy<WalletCreationViewModel> = createViewModelLazy(
        WalletCreationViewModel::class,
        storeProducer = ViewModelStoreSupplier(this),
        factoryProducer = ViewModelFactorySupplier(this)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AccountDetailBinding.inflate(inflater, container, false)

        binding.btnContinue.setOnClickListener(::onContinueClicked)
        binding.atvAccount.setup()
        binding.contentLayout.setOnClickListener(::onDismissKeyboardClicked)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (activity as WalletCreationActivity).setToolbarTitle(getString(TextResources.account_detail))
    }

    override fun onBackPressed() = true

    private fun onDismissKeyboardClicked(view: View) {
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    private fun onContinueClicked(view: View) {
        val userName = binding.atvAccount.text.toString()

        // An empty name gets the error background and a dialog. Any other name goes to
        // createAccount, and a JSONException from it is only printed.
        when {
            userName.isEmpty() -> {
                binding.atvAccount.setBackgroundResource(ColorIds.input_error)
                requireActivity().showResDialog(TextResources.require_name, "REQUIRE_NAME")
            }
            else -> try {
                createAccount(userName)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns null only when the Account constructor throws. account is assigned before logging,
     * so a failure in the log call still returns the generated account.
     */
    fun generateAccount(): Account? {
        var account: Account? = null
        try {
            account = Account()
            AppLogger.log(" algorand account address: ${account.address}")
        } catch (ex: Exception) {
        }

        return account
    }

    fun getViewModel() = viewModel.value

    fun createAccount(name: String) {
        // A name that is already stored cannot be used again
        getViewModel().getAccounts().find { it.name == name }?.let {
            requireActivity().showResDialog(TextResources.existing_account, "EXISTING_ACCOUNT")
            return
        }


        val account = generateAccount()
        // If account is null, this gives the text "null". rawPassphrase is then null as well, so
        // the else branch runs and nothing is stored.
        val address = account?.address.toString()
        val rawPassphrase = account?.toMnemonic()


        if (rawPassphrase != null) {
            val key = AlgorandAccount(name, address, rawPassphrase)
            // Both values are stored before the fragment is replaced, so the shared view model
            // already holds the new account and its mnemonic when the next screen appears.
            getViewModel().storeAccount(key)
            getViewModel().storeMnemonic(rawPassphrase)
            (activity as WalletCreationActivity).setTitleAndReplace(
                resources.getString(TextResources.passphrase),
                PassphraseFragment()
            )
        } else {
            requireActivity().showGenericError()
        }


    }
}
