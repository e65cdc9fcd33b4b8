package app.core

import io.taltetia.app.R

/**
 * Explains why the location step asks for the location before the system asks: accepting calls
 * [OnAcceptListener.onAccept] and closes, Cancel only closes.
 */
class GpsPermissionDialog : MessageDialog(R.string.add_sensor_gps_text, R.string.map_gps_confirm) {

    interface OnAcceptListener {
        fun onAccept()
    }

    private var listener: OnAcceptListener? = null

    fun setOnAcceptListener(listener: OnAcceptListener) {
        this.listener = listener
    }

    override fun onConfirm() {
        listener?.onAccept()
    }
}
