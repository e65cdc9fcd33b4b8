package app.core

import android.content.DialogInterface
import io.taltetia.app.R

/**
 * Tells the user that a map category needs a wallet: the button calls [Listener.onConnect],
 * Cancel only closes. [Listener.onDismiss] follows every close.
 */
class WalletDialog : MessageDialog(R.string.map_wallet_text, R.string.map_wallet_connect) {

    interface Listener {
        fun onConnect()
        fun onDismiss()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onConfirm() {
        listener?.onConnect()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }
}
