package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import io.taltetia.app.R
import io.taltetia.app.ui.terabeeWifiSetup.TerabeeWifiSetupActivity
import io.taltetia.app.ui.terabeeWifiSetup.TerabeeWifiSetupViewModel

/**
 * The step before the network list: the phone has to be on the sensor's hotspot. "Check again"
 * checks that it is, and goes back to a fresh network list when it is.
 */
class TerabeePreviousStepFragment : BaseSetupFragment() {

    private val viewModel: TerabeeWifiSetupViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.terabee_step, container, false)
        val progress = view.findViewById<View>(R.id.progressBar)
        viewModel.clearStates()
        view.findViewById<View>(R.id.actionButton).setOnClickListener { viewModel.verifyCanScanNetwork() }
        viewModel.getCanScanState().observeResult(
            viewLifecycleOwner,
            onSuccess = { canScan ->
                when (canScan) {
                    true -> {
                        viewModel.scanNetworks()
                        parentFragmentManager.popBackStack()
                    }
                    false -> requireActivity().showTextDialog(getString(R.string.terabee_wrong_network_error), "ErrorDialog")
                    null -> Unit
                }
            },
            onError = { (activity as? TerabeeWifiSetupActivity)?.showErrorDialog(it) },
            onLoading = { progress.isVisible = it }
        )
        return view
    }

    override fun onBackPressed(): Boolean = true
}

/**
 * The password of the network picked in the list (the view model's sensor id); the sensor gets
 * both over its hotspot, and the activity shows the result.
 */
class TerabeeNextStepFragment : BaseSetupFragment() {

    private val viewModel: TerabeeWifiSetupViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.wifi_password, container, false)
        val ssid = viewModel.getSensorId().orEmpty()
        val passwordInput = view.findViewById<EditText>(R.id.passwordInput)
        val connectButton = view.findViewById<View>(R.id.connectButton)
        view.findViewById<TextView>(R.id.networkName).text = ssid
        view.findViewById<View>(R.id.ssidInput).isVisible = false
        viewModel.clearStates()
        connectButton.setOnClickListener {
            viewModel.clearStates()
            viewModel.connectToNetwork(ssid, passwordInput.text.toString())
        }
        viewModel.getNetworkConnectState().observeResult(
            viewLifecycleOwner,
            onSuccess = { isVerified ->
                if (isVerified != null) (activity as? TerabeeWifiSetupActivity)?.showResultDialog(isVerified)
            },
            onError = { (activity as? TerabeeWifiSetupActivity)?.showErrorDialog(it) },
            onLoading = { setLoading(it); connectButton.isEnabled = !it }
        )
        return view
    }

    override fun onBackPressed(): Boolean = true
}
