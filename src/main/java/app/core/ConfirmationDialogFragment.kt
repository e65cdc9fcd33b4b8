/*
 * Shows a confirmation dialog with a cancel button and a confirm button. Each button closes the
 * dialog first and then runs the callback the caller supplied. Callers set these callbacks with
 * the chainable setters before the dialog is shown. A callback that was never set does nothing.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ConfirmationDialogFragment : FragmentDialogs() {

    private var onConfirmCallback: () -> Unit = {}
    private var onDismissCallback: () -> Unit = {}

    private fun onDismissClicked(view: View) {
        dismiss()
        onDismissCallback.invoke()
    }

    private fun onConfirmClicked(view: View) {
        dismiss()
        onConfirmCallback.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(io.taltetia.app.R.drawable.rounded_rect)
        // Back presses and taps outside do not close the dialog, so it ends only through one of
        // its two buttons.
        isCancelable = false
        return DialogConfirmationBinding.inflate(inflater, container, false).apply {
            cancelButton.setOnClickListener(::onDismissClicked)
            confirmButton.setOnClickListener(::onConfirmClicked)
        }.root
    }

    /**
     * Returns the fragment itself, so the setters can be chained onto construction.
     */
    fun setOnConfirmListener(callback: () -> Unit) = apply {
        onConfirmCallback = callback
    }

    fun setOnDismissListener(callback: () -> Unit) = apply {
        onDismissCallback = callback
    }
}
