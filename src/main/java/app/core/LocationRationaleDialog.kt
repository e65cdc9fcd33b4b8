package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import io.taltetia.app.R

/**
 * Says why the app asks for the location before the system asks for the permission; OK calls
 * [Listener.onConfirm], Cancel only closes.
 */
class LocationRationaleDialog : BaseDialogFragment() {

    interface Listener {
        fun onConfirm()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_auth_error, container, false)
        view.findViewById<TextView>(R.id.dialogMessage).setText(R.string.location_rationale)
        view.findViewById<Button>(R.id.dialogConfirm).apply {
            setText(R.string.ok)
            setOnClickListener {
                dismiss()
                listener?.onConfirm()
            }
        }
        view.findViewById<Button>(R.id.dialogCancel).setOnClickListener { dismiss() }
        return view
    }
}
