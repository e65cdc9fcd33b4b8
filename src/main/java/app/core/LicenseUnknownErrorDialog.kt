package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import io.taltetia.app.R

/** The activation failed for a reason the app does not know: the message, and OK to close. */
class LicenseUnknownErrorDialog() : BaseDialogFragment() {

    constructor(message: String) : this() {
        arguments = Bundle().apply { putString(MESSAGE, message) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_auth_error, container, false)
        view.findViewById<TextView>(R.id.dialogMessage).text = arguments?.getString(MESSAGE)
        view.findViewById<Button>(R.id.dialogConfirm).apply {
            setText(R.string.ok)
            setOnClickListener { dismiss() }
        }
        view.findViewById<Button>(R.id.dialogCancel).visibility = View.GONE
        return view
    }

    private companion object {
        const val MESSAGE = "message"
    }
}
