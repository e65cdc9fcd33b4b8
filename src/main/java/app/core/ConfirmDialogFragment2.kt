/*
 * Shows a non-cancelable confirmation dialog with confirm, decline and neutral buttons. Each click
 * dismisses the dialog first and then notifies the listener set through setListener.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

internal class ConfirmDialogFragment2 : DialogFragment() {

    internal interface Listener {
        fun onConfirm()
        fun onDecline()
        fun onNeutral()
    }

    /**
     * A plain field that is only set through setListener. When it is null, a click only dismisses
     * the dialog.
     */
    private var listener: Listener? = null

    private fun onNeutralClick(view: View) {
        notifyNeutral()
    }

    private fun onConfirmClick(view: View) {
        notifyConfirm()
    }

    private fun onDeclineClick(view: View) {
        notifyDecline()
    }

    private fun notifyConfirm() {
        dismiss()
        listener?.onConfirm()
    }

    private fun notifyDecline() {
        dismiss()
        listener?.onDecline()
    }
    private fun notifyNeutral() {
        dismiss()
        listener?.onNeutral()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val window = dialog!!.window
        window?.setBackgroundDrawableResource(R.drawable.rounded_rect)
        // Back presses and outside taps are ignored, so the three buttons are the only way to
        // close the dialog.
        isCancelable = false

        val binding = DialogConfirmBinding
            .inflate(inflater, container, false)
        binding.neutralButton.setOnClickListener(::onNeutralClick)
        binding.confirmButton.setOnClickListener(::onConfirmClick)
        binding.declineButton.setOnClickListener(::onDeclineClick)
        return binding.root
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }
}
