package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.taltetia.app.R

/**
 * Shown while a sensor joins a Wi-Fi network; it names the sensor and closes only when the setup
 * dismisses it.
 */
class WifiConnectingDialog : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.rounded_rect)
        isCancelable = false
        val view = inflater.inflate(R.layout.dialog_progress, container, false)
        view.findViewById<TextView>(R.id.messageText).text =
            getString(R.string.wifi_connecting, requireArguments().getString(PASSPHRASE))
        return view
    }

    /** The setup dismisses it on every result, also when this step never showed it. */
    override fun dismiss() {
        if (isAdded) super.dismiss()
    }

    companion object {
        private const val PASSPHRASE = "passphrase"

        fun newInstance(passphrase: String) = WifiConnectingDialog().apply {
            arguments = Bundle().apply { putString(PASSPHRASE, passphrase) }
        }
    }
}
