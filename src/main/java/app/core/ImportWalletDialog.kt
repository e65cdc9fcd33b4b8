package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import io.taltetia.app.R

/**
 * Asks the user to import a wallet that is not on this device. The import button calls the
 * listener and the confirm action; Cancel only closes.
 */
class ImportWalletDialog() : BaseDialogFragment() {

    /** The dialog for the wallet at [walletAddress], with the default texts. */
    constructor(walletAddress: String) : this() {
        arguments = Bundle().apply { putString(ADDRESS, walletAddress) }
    }

    interface Listener {
        fun onConfirm()
    }

    private var listener: Listener? = null
    private var onConfirm: () -> Unit = {}

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = arguments ?: Bundle()
        val view = inflater.inflate(R.layout.dialog_auth_error, container, false)
        view.findViewById<TextView>(R.id.dialogMessage).text = args.getString(DESCRIPTION)
            ?: getString(R.string.wallet_troubleshooting_import_wallet_description, args.getString(ADDRESS))
        view.findViewById<Button>(R.id.dialogConfirm).apply {
            text = args.getString(BUTTON) ?: getString(R.string.wallet_troubleshooting_import_wallet_button)
            setOnClickListener {
                listener?.onConfirm()
                onConfirm()
                dismissAllowingStateLoss()
            }
        }
        view.findViewById<Button>(R.id.dialogCancel).setOnClickListener { dismiss() }
        return view
    }

    companion object {
        private const val ADDRESS = "address"
        private const val DESCRIPTION = "description"
        private const val BUTTON = "button"

        fun newInstance(description: String, buttonText: String, onConfirm: () -> Unit): ImportWalletDialog =
            ImportWalletDialog().apply {
                arguments = Bundle().apply {
                    putString(DESCRIPTION, description)
                    putString(BUTTON, buttonText)
                }
                this.onConfirm = onConfirm
            }
    }
}
