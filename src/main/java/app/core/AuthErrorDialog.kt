package app.core

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import io.taltetia.app.R

/**
 * The app's message dialog: a message, a confirm button and, when asked for, a Cancel button.
 * Confirming runs the listeners and the confirm action, then closes the dialog; Cancel only closes
 * it. Texts survive recreation, listeners and actions do not.
 */
class AuthErrorDialog() : BaseDialogFragment() {

    /** [buttonText] labels the confirm button. */
    constructor(message: String, @StringRes buttonText: Int) : this() {
        arguments = Bundle().apply {
            putString(MESSAGE, message)
            putInt(BUTTON_TEXT, buttonText)
        }
    }

    interface Listener {
        fun onConfirm() {}

        fun onDismiss() {}
    }

    interface CloseListener {
        fun onClose()
    }

    private var listener: Listener? = null
    private var closeListener: CloseListener? = null
    private var onRetry: (() -> Unit)? = null
    private var onConfirm: () -> Unit = {}

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setCloseListener(listener: CloseListener) {
        closeListener = listener
    }

    fun setOnRetryListener(onRetry: () -> Unit) {
        this.onRetry = onRetry
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = arguments ?: Bundle()
        val view = inflater.inflate(R.layout.dialog_auth_error, container, false)
        view.findViewById<TextView>(R.id.dialogMessage).text = args.getString(MESSAGE)
        view.findViewById<Button>(R.id.dialogConfirm).apply {
            setText(args.getInt(BUTTON_TEXT).takeIf { it != 0 } ?: R.string.ok)
            setOnClickListener { confirm() }
        }
        view.findViewById<Button>(R.id.dialogCancel).apply {
            visibility = if (args.getBoolean(SHOW_CANCEL)) View.VISIBLE else View.GONE
            setOnClickListener { dismissAllowingStateLoss() }
        }
        return view
    }

    private fun confirm() {
        listener?.onConfirm()
        closeListener?.onClose()
        onRetry?.invoke()
        onConfirm()
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    companion object {
        private const val MESSAGE = "message"
        private const val BUTTON_TEXT = "buttonText"
        private const val SHOW_CANCEL = "showCancel"

        /**
         * [showCancel] adds the Cancel button; [isCancelable] lets back and a touch outside close
         * the dialog; [onConfirm] runs when the user confirms.
         */
        fun newInstance(
            errorMessage: String,
            showCancel: Boolean = false,
            isCancelable: Boolean = true,
            onConfirm: () -> Unit = {},
        ): AuthErrorDialog = AuthErrorDialog().apply {
            arguments = Bundle().apply {
                putString(MESSAGE, errorMessage)
                putBoolean(SHOW_CANCEL, showCancel)
            }
            this.isCancelable = isCancelable
            this.onConfirm = onConfirm
        }

        fun create(
            msg: String,
            showCancel: Boolean = false,
            isCancelable: Boolean = true,
            onConfirm: () -> Unit = {},
        ): AuthErrorDialog = newInstance(msg, showCancel, isCancelable, onConfirm)
    }
}
