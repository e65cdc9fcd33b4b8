package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.taltetia.framework.api.request.AlgorandAccount

/**
 * An account's name and address, with the button that removes the account from the device (shown
 * while the device holds wallets). The wallets tab listens with [OnAccountUpdatedListener], the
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
        binding.removeButton.visibility = if (hasWallet) View.VISIBLE else View.GONE
        binding.removeButton.setOnClickListener {
            onAccountUpdatedListener?.onAccountUpdated()
            listener?.onRemove()
            dismiss()
        }
        return binding.root
    }
}
