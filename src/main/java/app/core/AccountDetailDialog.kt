package app.core

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.taltetia.framework.api.request.AlgorandAccount
import io.taltetia.wallet.ui.backupPassPhrase.BackupPassphraseActivity
import io.taltetia.wallet.ui.editAccountName.EditAccountNameActivity

/**
 * An account's name and address, with the buttons that rename the account, show its passphrase to
 * back it up, and remove it from the device (shown while the device holds wallets). The wallets tab listens with [OnAccountUpdatedListener], the
 * account detail with [Listener]; the dialog closes after telling them.
 */
class AccountDetailDialog(
    private val account: AlgorandAccount,
    private val hasWallet: Boolean
) : BaseDialogFragment() {

    interface OnAccountUpdatedListener {
        fun onAccountUpdated()
    }

    interface Listener {
        fun onRemove()
    }

    private var onAccountUpdatedListener: OnAccountUpdatedListener? = null
    private var listener: Listener? = null

    fun setOnAccountUpdatedListener(listener: OnAccountUpdatedListener) {
        onAccountUpdatedListener = listener
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AccountDetailDialogBinding.inflate(inflater, container, false)
        binding.name.text = account.name
        binding.address.text = account.address
        binding.renameButton.setOnClickListener {
            startActivity(Intent(requireContext(), EditAccountNameActivity::class.java)
                .putExtra("selectedAccountAddress", account.address)
                .putExtra("selectedAccountName", account.name))
            dismiss()
        }
        binding.backupButton.setOnClickListener {
            startActivity(Intent(requireContext(), BackupPassphraseActivity::class.java).putExtra("passPhrase", account.mnemonic))
            dismiss()
        }
        binding.removeButton.visibility = if (hasWallet) View.VISIBLE else View.GONE
        binding.removeButton.setOnClickListener {
            onAccountUpdatedListener?.onAccountUpdated()
            listener?.onRemove()
            dismiss()
        }
        return binding.root
    }
}
