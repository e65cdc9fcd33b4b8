package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import io.taltetia.app.R

/**
 * A [message] with a button labelled [confirm] and Cancel: the button runs [onConfirm] and
 * closes, Cancel only closes.
 */
abstract class MessageDialog(@StringRes private val message: Int, @StringRes private val confirm: Int) : BaseDialogFragment() {

    protected abstract fun onConfirm()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_auth_error, container, false)
        view.findViewById<TextView>(R.id.dialogMessage).setText(message)
        view.findViewById<Button>(R.id.dialogConfirm).apply {
            setText(confirm)
            setOnClickListener {
                onConfirm()
                dismiss()
            }
        }
        view.findViewById<Button>(R.id.dialogCancel).setOnClickListener { dismiss() }
        return view
    }
}
