package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.taltetia.app.R

class PermissionDialogFragment : BaseDialogFragment() {

    /**
     * Actions are kept only in fields, so a recreated fragment falls back to these no-op defaults.
     */
    private var positiveAction: Function0<Unit> = NoOpPositiveAction
    private var negativeAction: Function0<Unit> = NoOpNegativeAction

    /**
     * Each setter replaces the previous action; only one action per button is kept.
     */
    fun setPositiveAction(action: Function0<Unit>) {
        positiveAction = action
    }

    fun setNegativeAction(action: Function0<Unit>) {
        negativeAction = action
    }

    /**
     * dismiss() runs before the action, so an action that throws still leaves the dialog closed.
     */
    private fun handlePositiveClick(view: View) {
        dismiss()
        positiveAction.invoke()
    }

    private fun handleNegativeClick(view: View) {
        dismiss()
        negativeAction.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set the background of the window to be the rounded rectangle
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.rounded_rect)

        // Inflate the layout using ViewBinding
        val binding = PermissionDialogBinding.inflate(inflater, container, false)

        binding.messageText.setText(getString(R.string.terabee_gps_permission_dialog))

        // Set click listeners for buttons
        binding.positiveButton.setOnClickListener { handlePositiveClick(it) }
        binding.negativeButton.setOnClickListener { handleNegativeClick(it) }

        // Return the root view of the layout
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Set the width of the dialog to 85% of the screen width and let the height be auto-sized
        val screenWidth = (resources.displayMetrics.widthPixels * 0.85).toInt()

        // 85% of the screen width, truncated by toInt: a 1080 px screen gives 918 px. Height
        // follows the content.
        dialog!!.window?.setLayout(
            screenWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    // Default actions as do-nothing functions
    private object NoOpPositiveAction : Function0<Unit> {
        override fun invoke() { /* Do nothing */ }
    }

    private object NoOpNegativeAction : Function0<Unit> {
        override fun invoke() { /* Do nothing */ }
    }
}
