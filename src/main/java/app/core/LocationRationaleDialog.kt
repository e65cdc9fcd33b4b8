package app.core

import io.taltetia.app.R

/**
 * Says why the app asks for the location before the system asks for the permission; OK calls
 * [Listener.onConfirm], Cancel only closes.
 */
class LocationRationaleDialog : MessageDialog(R.string.location_rationale, R.string.ok) {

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
