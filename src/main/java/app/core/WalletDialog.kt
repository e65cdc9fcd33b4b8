package app.core

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import io.taltetia.app.R

/**
 * Tells the user that a map category needs a wallet: the button calls [Listener.onConnect],
 * Cancel only closes. [Listener.onDismiss] follows every close.
 */
class WalletDialog : BaseDialogFragment() {

    interface Listener {
        fun onConnect()
        fun onDismiss()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_auth_error, container, false)
        view.findViewById<TextView>(R.id.dialogMessage).setText(R.string.map_wallet_text)
        view.findViewById<Button>(R.id.dialogConfirm).apply {
            setText(R.string.map_wallet_connect)
            setOnClickListener {
                listener?.onConnect()
                dismiss()
            }
        }
        view.findViewById<Button>(R.id.dialogCancel).setOnClickListener { dismiss() }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }
}
