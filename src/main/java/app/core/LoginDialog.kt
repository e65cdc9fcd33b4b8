package app.core

import android.content.DialogInterface
import io.taltetia.app.R

/**
 * Tells a signed-out user that this part needs an account: Sign in calls [Listener.onLogin],
 * Cancel only closes. [Listener.onDismiss] follows every close.
 */
class LoginDialog : MessageDialog(R.string.login_required, R.string.login_action) {

    interface Listener {
        fun onLogin()
        fun onDismiss()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onConfirm() {
        listener?.onLogin()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }
}
