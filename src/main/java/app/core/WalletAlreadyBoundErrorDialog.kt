package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import io.taltetia.app.R

/** The chosen wallet is bound to another sensor: change the wallet, or cancel. */
class WalletAlreadyBoundErrorDialog : BaseDialogFragment() {

    interface Listener {
        fun onChangeWallet()

        fun onCancel()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_auth_error, container, false)
        view.findViewById<TextView>(R.id.dialogMessage).setText(R.string.wallet_already_bound_message)
        view.findViewById<Button>(R.id.dialogConfirm).apply {
            setText(R.string.wallet_already_bound_change)
            setOnClickListener {
                dismiss()
                listener?.onChangeWallet()
            }
        }
        view.findViewById<Button>(R.id.dialogCancel).setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
        return view
    }
}
