/*
 * Shows a dialog with a positive and a negative button. Each click first dismisses the dialog and
 * then reports the choice to the listener given to setListener, if one is set.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.taltetia.app.R

class ActionDialogFragment : BaseDialogFragment() {

    private var listener: Listener? = null
    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // dialog!! throws if this fragment is not currently backed by a dialog.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.rounded_rect)
        val binding = ActionDialogBinding.inflate(inflater, container, false)
        // Back presses and outside touches cannot close it, so only the two buttons end the
        // dialog.
        isCancelable = false
        binding.positiveButton.setOnClickListener { notifyPositive() }
        binding.negativeButton.setOnClickListener { notifyNegative() }
        return binding.root
    }

    private fun notifyPositive() {
        dismiss()
        listener?.onPositive()
    }

    private fun notifyNegative() {
        dismiss()
        listener?.onNegative()
    }

    interface Listener {
        fun onNegative()
        fun onPositive()
    }
}
