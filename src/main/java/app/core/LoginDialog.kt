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
 * Tells a signed-out user that this part needs an account: Sign in calls [Listener.onLogin],
 * Cancel only closes. [Listener.onDismiss] follows every close.
 */
class LoginDialog : BaseDialogFragment() {

    interface Listener {
        fun onLogin()
        fun onDismiss()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_auth_error, container, false)
        view.findViewById<TextView>(R.id.dialogMessage).setText(R.string.login_required)
        view.findViewById<Button>(R.id.dialogConfirm).apply {
            setText(R.string.login_action)
            setOnClickListener {
                listener?.onLogin()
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
