/*
 * Shows a non-cancelable prompt whose buttons depend on a shouldGoToWifiSetup argument: with it, a
 * Wi-Fi setup button and a close button; without it, a single close button. Clicks dismiss the
 * dialog first and then run the onConfirm or onCancel callback, both set through chainable
 * setters.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class WifiSetupPromptDialog : FragmentDialogs() {

    /**
     * Default no-op lambdas let clicks work even if no callback was set.
     */
    private var onConfirm: () -> Unit = {}
    private var onCancel: () -> Unit = {}

    companion object {

        fun newInstance(shouldGoToWifiSetup: Boolean) = WifiSetupPromptDialog().apply {
            arguments = Bundle().apply {
                putBoolean("shouldGoToWifiSetup", shouldGoToWifiSetup)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialog?.window?.setBackgroundDrawableResource(DrawableIds.dialogBackground)
        isCancelable = false
        val binding = WifiSetupPromptBinding.inflate(inflater, container, false)

        // Missing arguments count as false, which gives the single close button.
        val shouldGoToWifiSetup = arguments?.getBoolean("shouldGoToWifiSetup") ?: false

        binding.apply {
            primaryButton.apply {
                text = getString((if (shouldGoToWifiSetup) StringIds.wifiSetupLabel else StringIds.closeLabel))
                setOnClickListener { handleConfirmClick(shouldGoToWifiSetup, it) }
            }
            secondaryButton.apply {
                visibility = if (shouldGoToWifiSetup) View.VISIBLE else View.GONE
                text = getString(StringIds.closeLabel)
                setOnClickListener(::handleCancelClick)
            }
        }

        return binding.root
    }

    private fun handleConfirmClick(shouldGoToWifiSetup: Boolean, view: View) {
        dismiss()
        // With the flag false the primary button is a close button, so it runs onCancel.
        if (shouldGoToWifiSetup) onConfirm() else onCancel()
    }

    private fun handleCancelClick(view: View) {
        dismiss()
        onCancel()
    }

    /**
     * Returns the dialog itself so the setters chain after newInstance.
     */
    fun setOnConfirm(onConfirm: () -> Unit) = apply {
        this.onConfirm = onConfirm
    }

    fun setOnCancel(onCancel: () -> Unit) = apply {
        this.onCancel = onCancel
    }
}
