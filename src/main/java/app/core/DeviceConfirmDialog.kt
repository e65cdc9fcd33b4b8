package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import io.taltetia.app.R
import io.taltetia.app.ui.turtleWifiSetup.SensorWifiSetupActivity
import io.taltetia.app.ui.turtleWifiSetup.SensorWifiSetupViewModel

/**
 * Follows the Bluetooth connection to the Turtle sensor [newInstance] names. Once it is connected,
 * Continue opens the sensor's Wi-Fi network list; a failed connection is shown as a Bluetooth error,
 * and Cancel drops the connection.
 */
class DeviceConfirmDialog : BaseDialogFragment() {

    private val viewModel: SensorWifiSetupViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.rounded_rect)
        isCancelable = false
        val name = requireArguments().getString(NAME)
        val binding = ConfirmDialogBinding.inflate(inflater, container, false)
        binding.messageText.text = getString(R.string.turtle_connecting, name)
        binding.confirmButton.text = getString(R.string.turtle_continue)
        binding.confirmButton.isEnabled = false
        binding.confirmButton.setOnClickListener {
            dismiss()
            (activity as? SensorWifiSetupActivity)?.showFragment(WifiSetupFragment())
        }
        binding.cancelButton.setOnClickListener {
            viewModel.disconnect()
            dismiss()
        }
        viewModel.connectionState.observeResult(
            this,
            onSuccess = { state ->
                when (state) {
                    ConnectionState.CONNECTED -> {
                        binding.messageText.text = getString(R.string.turtle_connected, name)
                        binding.confirmButton.isEnabled = true
                    }
                    ConnectionState.FAILURE -> showFailure()
                    else -> binding.confirmButton.isEnabled = false
                }
            },
            onError = { showFailure() }
        )
        return binding.root
    }

    private fun showFailure() {
        dismiss()
        (activity as? SensorWifiSetupActivity)?.showError(BluetoothError())
    }

    companion object {
        private const val NAME = "name"

        fun newInstance(name: String) = DeviceConfirmDialog().apply {
            arguments = Bundle().apply { putString(NAME, name) }
        }
    }
}
