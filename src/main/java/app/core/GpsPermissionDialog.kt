package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import io.taltetia.app.R

/**
 * Explains why the location step asks for the location before the system asks: accepting calls
 * [OnAcceptListener.onAccept] and closes, Cancel only closes.
 */
class GpsPermissionDialog : BaseDialogFragment() {

    interface OnAcceptListener {
        fun onAccept()
    }

    private var listener: OnAcceptListener? = null

    fun setOnAcceptListener(listener: OnAcceptListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_auth_error, container, false)
        view.findViewById<TextView>(R.id.dialogMessage).setText(R.string.add_sensor_gps_text)
        view.findViewById<Button>(R.id.dialogConfirm).apply {
            setText(R.string.map_gps_confirm)
            setOnClickListener {
                listener?.onAccept()
                dismiss()
            }
        }
        view.findViewById<Button>(R.id.dialogCancel).setOnClickListener { dismiss() }
        return view
    }
}
