/*
 * Shows an HTML message with confirm and cancel buttons and reports the choice to a Listener set
 * through setListener. The text and a blocking flag travel in the fragment arguments, and the
 * getters read them back each time they are used. Cancel notifies the listener and then dismisses;
 * confirm only notifies.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat

class ConfirmDialog() : BaseDialogFragment() {

    /**
     * Storing the values in the arguments Bundle keeps them when the system recreates the fragment
     * through the empty constructor.
     */
    constructor(description: String, isBlocking: Boolean = false) : this() {
        arguments = Bundle().apply {
            putString(DESCRIPTION, description)
            putBoolean(IS_BLOCKING, isBlocking)
        }
    }

    private val description: String get() = requireArguments().getString(DESCRIPTION)!!
    private val isBlocking: Boolean get() = requireArguments().getBoolean(IS_BLOCKING)

    interface Listener {
        fun onConfirmed()
        fun onCancelled()
    }

    private var listener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialog?.window?.setBackgroundDrawableResource(ColorIds.dialogBackground)
        val binding = ConfirmDialogBinding.inflate(inflater, container, false)
        // Back presses and outside touches do not close the dialog; only the buttons act.
        dialog?.setCancelable(false)

        binding.apply {
            confirmButton.setOnClickListener(::onConfirmClick)
            cancelButton.setOnClickListener(::onCancelClick)
            messageText.text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // A blocking dialog leaves confirm as the only way to respond.
            if (isBlocking) cancelButton.visibility = View.GONE
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = resources.displayMetrics
        // For a 1080 px wide screen this gives 918 px; the height follows the content.
        val targetWidth = (displayMetrics.widthPixels * 0.85).toInt()
        dialog?.window?.apply {
            setLayout(targetWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun onConfirmClick(view: View) {
        notifyConfirmed()
    }

    private fun onCancelClick(view: View) {
        listener?.onCancelled()
        dismiss()
    }

    private fun notifyConfirmed() {
        listener?.onConfirmed()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    private companion object {
        const val DESCRIPTION = "description"
        const val IS_BLOCKING = "isBlocking"
    }
}
