package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import io.taltetia.app.R

/**
 * Asks an unverified user to opt in to the map's shared data. The buttons only call the
 * listener; the listener closes the dialog.
 */
class InformativeDialog : BaseDialogFragment() {

    interface Listener {
        fun onConfirm()
        fun onCancel()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_auth_error, container, false)
        view.findViewById<TextView>(R.id.dialogMessage).setText(R.string.map_informative_text)
        view.findViewById<Button>(R.id.dialogConfirm).apply {
            setText(R.string.map_informative_confirm)
            setOnClickListener { listener?.onConfirm() }
        }
        view.findViewById<Button>(R.id.dialogCancel).setOnClickListener { listener?.onCancel() }
        return view
    }
}
