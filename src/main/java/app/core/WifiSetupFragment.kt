/*
 * Lists the Wi-Fi networks found by a scan and lets the user pick one for the sensor to join. Each
 * resume clears the list, shows the progress views and starts a scan, and swipe refresh scans
 * again. Scan results decide whether the list, the empty view or the progress views are visible.
 * Connection results close the progress dialog and ask the hosting activity to show success or an
 * error. Open networks connect at once with an empty passphrase, and secured networks move to
 * another screen.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import io.taltetia.app.R
import io.taltetia.app.ui.turtleWifiSetup.SensorWifiSetupActivity
import io.taltetia.app.ui.turtleWifiSetup.SensorWifiSetupViewModel

class WifiSetupFragment : BaseFragment(){

    companion object

    private lateinit var binding: WifiSetupBinding
    /**
     * Scoped to the activity, so its state outlives this fragment and is shared with the
     * activity's other fragments.
     */
    private val viewModel by activityViewModels<SensorWifiSetupViewModel>()
    private val networkAdapter = WifiNetworkAdapter()
    private var progressDialog: WifiConnectingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WifiSetupBinding.inflate(inflater, container, false)

        binding.actionButton.setOnClickListener { onOpenClick(it) }
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }
        // Created once per view, using the passphrase known at that moment, or an empty string
        // when there is none.
        progressDialog = WifiConnectingDialog.newInstance(viewModel.getPassphrase() ?: "")
        binding.networkList.adapter = networkAdapter

        networkAdapter.setOnItemClickListener {
            // The ssid is stored before the branch, so both the open and the secured path have it
            // set.
            viewModel.setSsid(it.ssid)
            if(it.security == SecurityType.TYPE_OPEN){
                progressDialog?.show(parentFragmentManager, "WIFI")
                viewModel.connectNetwork(it.ssid, "")
            } else {
                (activity as? SensorWifiSetupActivity)?.run {
                    showFragment(FragmentMarker())
                }
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Clears old results so that stale networks don't show while the new scan runs.
        networkAdapter.setItems(emptyList())
        binding.progressBar.isVisible = true
        binding.progressLabel.isVisible = true
        viewModel.scanNetworks()
    }

    /**
     * Asks the view model to disconnect and always returns true.
     */
    override fun onBackPressed(): Boolean {
        viewModel.disconnect()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first callback fills the list, the second handles errors, and the third gets a
        // boolean.
        viewModel.scannedSensors.observeResult(
            viewLifecycleOwner,
            {
                binding.listContainer.isVisible = it.isNotEmpty()
                binding.emptyView.isVisible = it.isEmpty()
                networkAdapter.setItems(it)
            },
            {
                // A FallbackTask error shows the empty view instead of an error dialog.
                if (it is FallbackTask) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.listContainer.visibility = View.GONE
                } else {
                    requireActivity().showTextDialog(
                        getString(R.string.turtle_generic_error), "ErrorDialog")
                }
            },
            {
                // False hides the progress views and stops the swipe refresh indicator, and true
                // hides the empty view.
                if (!it) {
                    binding.progressBar.visibility = View.GONE
                    binding.progressLabel.visibility = View.GONE
                    binding.swipeRefresh.isRefreshing = false
                } else {
                    binding.emptyView.visibility = View.GONE
                }
            }
        )

        viewModel.isConnecting.observeResult(
            viewLifecycleOwner,
            {
                (activity as? SensorWifiSetupActivity)?.showSuccessDialog()
                // On success the activity shows its success dialog before the progress dialog
                // closes.
                progressDialog?.dismiss()
            },
            {
                // Any error that is not a MessageException reaches showError as null.
                progressDialog?.dismiss()
                (activity as? SensorWifiSetupActivity)?.showError(it as? MessageException)
            }
        )
    }

    private fun onOpenClick(v: View) {
        (activity as? SensorWifiSetupActivity)?.showFragment(ManualNetworkFragment())
    }

    private fun onRefresh() {
        viewModel.scanNetworks()
    }
}
