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
import io.taltetia.app.ui.turtleWifiSetup.SensorWifiSetupActivity
import io.taltetia.app.ui.turtleWifiSetup.SensorWifiSetupViewModel

/**
 * A Turtle setup step that sends a network name and its password to the sensor. Success and errors
 * go to the host activity; back returns to the network list.
 */
abstract class WifiCredentialsStep : BaseFragment() {

    protected val viewModel: SensorWifiSetupViewModel by activityViewModels()
    private var progressDialog: WifiConnectingDialog? = null
    /** Set while this step's own request runs, so an earlier attempt's result is not shown again. */
    private var waiting = false

    /** The network chosen before this step, or null when the user types it here. */
    protected abstract fun chosenSsid(): String?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.wifi_password, container, false)
        val ssidInput = view.findViewById<EditText>(R.id.ssidInput)
        val passwordInput = view.findViewById<EditText>(R.id.passwordInput)
        val chosen = chosenSsid()
        view.findViewById<TextView>(R.id.networkName).text = chosen.orEmpty()
        ssidInput.isVisible = chosen == null
        progressDialog = WifiConnectingDialog.newInstance(viewModel.getPassphrase() ?: "")
        view.findViewById<View>(R.id.connectButton).setOnClickListener {
            val ssid = chosen ?: ssidInput.text.toString().trim()
            if (ssid.isEmpty()) return@setOnClickListener
            viewModel.setSsid(ssid)
            waiting = true
            progressDialog?.show(parentFragmentManager, "WIFI")
            viewModel.connectNetwork(ssid, passwordInput.text.toString())
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isConnecting.observeResult(
            viewLifecycleOwner,
            {
                if (!waiting) return@observeResult
                waiting = false
                progressDialog?.dismiss()
                (activity as? SensorWifiSetupActivity)?.showSuccessDialog()
            },
            {
                if (!waiting) return@observeResult
                waiting = false
                progressDialog?.dismiss()
                (activity as? SensorWifiSetupActivity)?.showError(it as? MessageException)
            }
        )
    }

    override fun onBackPressed(): Boolean = true
}

/** The password of the secured network picked from the sensor's list (the network is the view model's ssid). */
class FragmentMarker : WifiCredentialsStep() {
    override fun chosenSsid(): String? = viewModel.wifiCredentials.ssid
}

/** A network the sensor's list does not show: its name and password typed by the user. */
class ManualNetworkFragment : WifiCredentialsStep() {
    override fun chosenSsid(): String? = null
}
