package app.core

import io.taltetia.app.R

/**
 * Explains why the map asks for the location before the system asks: the button calls
 * [Listener.onConfirm] and closes, Cancel only closes.
 */
class GpsDialog : MessageDialog(R.string.map_gps_text, R.string.map_gps_confirm) {

    interface Listener {
        fun onConfirm()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onConfirm() {
        listener?.onConfirm()
    }
}
