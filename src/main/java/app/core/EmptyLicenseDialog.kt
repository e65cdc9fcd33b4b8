package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import io.taltetia.app.R

/** The user has no free licence: confirm leads to buying one, cancel goes back. */
class EmptyLicenseDialog : BaseDialogFragment() {

    interface Listener {
        fun onCancel()

        fun onConfirm()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_auth_error, container, false)
        view.findViewById<TextView>(R.id.dialogMessage).setText(R.string.empty_license_message)
        view.findViewById<Button>(R.id.dialogConfirm).apply {
            setText(R.string.empty_license_buy)
            setOnClickListener {
                dismiss()
                listener?.onConfirm()
            }
        }
        view.findViewById<Button>(R.id.dialogCancel).setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
        return view
    }
}
