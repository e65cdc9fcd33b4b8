/*
 * A confirm-or-dismiss dialog: the confirm button forwards to the listener given through
 * setListener, and the dismiss button closes the dialog. The listener is optional and kept only in
 * a field, so confirming with no listener set does nothing. onStart sizes the window to 85% of the
 * screen width, with wrapped height.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class VoteConfirmDialog : BaseDialogFragment() {

    private var listener: ConfirmListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog!!.window?.setBackgroundDrawableResource(DialogResources.background)
        val binding = VoteConfirmBinding.inflate(inflater, container, false)

        binding.confirmButton.setOnClickListener {
            notifyConfirm()
        }

        binding.dismissButton.setOnClickListener {
            dismissDialog()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = resources.displayMetrics
        // For example, a 1080 px wide display gives 918 px; toInt truncates any fraction.
        val width = (displayMetrics.widthPixels * 0.85).toInt()
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog!!.window?.setLayout(width, height)
    }

    fun setListener(listener: ConfirmListener) {
        this.listener = listener
    }

    fun notifyConfirm() {
        listener?.onConfirm()
    }

    fun dismissDialog() {
        dismiss()
    }

    interface ConfirmListener {
        fun onConfirm()
    }
}
