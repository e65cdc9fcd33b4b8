package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import io.taltetia.app.R
import io.taltetia.wallet.databinding.PassphraseContentBinding
import io.taltetia.wallet.ui.walletCreation.WalletCreationActivity
import io.taltetia.wallet.ui.walletCreation.WalletCreationViewModel

/**
 * Shows the new account's passphrase, one row per word, to be written down; Continue goes on to
 * the check of three of its words.
 */
class PassphraseFragment : BaseFragment() {
    private val viewModel: WalletCreationViewModel by activityViewModels()
    private lateinit var binding: PassphraseContentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PassphraseContentBinding.inflate(inflater, container, false)
        binding.rvPassphrase.adapter = PassphraseAdapter(viewModel.getMnemonicWords())
        binding.rvPassphrase.addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.passphrase_spacing)))
        binding.actionButton.setOnClickListener {
            (activity as WalletCreationActivity).setTitleAndReplace(getString(R.string.question1), PassphraseConfirmFragment())
        }
        return binding.root
    }

    override fun onBackPressed() = true
}
