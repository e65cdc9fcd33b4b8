/*
 * Shows the Wi-Fi networks found by the activity-shared TerabeeWifiSetupViewModel as the
 * network-selection step of a setup flow. The view model's network-list result drives the screen:
 * loading shows a searching indicator, success fills the adapter or shows an empty message, and
 * errors show either the empty message or a generic dialog. Tapping a network stores its SSID as
 * the sensor id and advances only for WEP networks on 2.4 GHz; otherwise an info dialog is shown.
 * Pull-to-refresh clears the list and starts a new scan.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import io.taltetia.app.R
import io.taltetia.app.ui.terabeeWifiSetup.TerabeeWifiSetupActivity
import io.taltetia.app.ui.terabeeWifiSetup.TerabeeWifiSetupViewModel

class TerabeeWifiSetupFragment : BaseSetupFragment() {

    companion object {
    }

    private val viewModel: TerabeeWifiSetupViewModel by activityViewModels()

    private lateinit var binding: WifiListBinding

    private lateinit var networkData: NetworkDetails

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WifiListBinding.inflate(inflater, container, false)

        val terabeeWifiAdapter = WifiNetworkAdapter()

        binding.tvTitle.text = getString(R.string.select_wifi)
        binding.btnBack.visibility = View.VISIBLE
        binding.btnBack.setOnClickListener {
            (activity as? TerabeeWifiSetupActivity)?.showFragment(TerabeePreviousStepFragment())
        }
        binding.btnInfo.setOnClickListener { showInfoDialog(getString(R.string.terabee_wifi_network_info)) }
        // Clears the list at once so old networks are not shown while the scan runs; new results
        // arrive through the observer below.
        binding.swipeRefresh.setOnRefreshListener {
            terabeeWifiAdapter.setItems(emptyList())
            viewModel.scanNetworks()
        }

        networkData = NetworkDetails.create(viewModel.getNetworkList())
        binding.rvNetworks.adapter = terabeeWifiAdapter
        terabeeWifiAdapter.setOnItemClick { item ->
            viewModel.setSensorId(item.ssid)
            // The SSID is stored before this check, so it is set even when the step does not
            // advance. Example: WEP on GHZ_24 advances; WEP on 5 GHz or any other security type
            // shows the info dialog instead.
            if (item.security == SecurityType.TYPE_WEP && item.band == WifiBand.GHZ_24) {
                (activity as? TerabeeWifiSetupActivity)?.showFragment(TerabeeNextStepFragment())
            } else {
                showInfoDialog(getString(R.string.terabee_5ghz_open_network_info))
            }
        }

        // Hidden at first; only the onLoading callback shows them.
        binding.searchingAnimation.visibility = View.GONE
        binding.searchingLabel.visibility = View.GONE

        observeResult(
            viewModel.getNetworkList(),
            viewLifecycleOwner,
            onSuccess = {
                binding.infoLayout.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                binding.noNetworkFound.visibility = if (it.isNotEmpty()) View.GONE else View.VISIBLE

                terabeeWifiAdapter.setItems(it)
            },
            onError = {
                if (it is FallbackTask)  {
                    // A FallbackTask error is shown like an empty scan result rather than as an
                    // error dialog.
                    binding.noNetworkFound.visibility = View.VISIBLE
                    binding.infoLayout.visibility = View.GONE
                } else {
                    requireActivity().showTextDialog(getString(R.string.turtle_generic_error), "ErrorDialog")
                }
            },
            onLoading = {
                if (!it) {
                    binding.searchingAnimation.visibility = View.GONE
                    binding.searchingLabel.visibility = View.GONE
                    binding.swipeRefresh.isRefreshing = false
                } else {
                    // The searching animation appears only when loading was not started by
                    // pull-to-refresh, so the two progress indicators never show together.
                    binding.searchingAnimation.visibility = if (!binding.swipeRefresh.isRefreshing) View.VISIBLE else View.GONE
                    binding.searchingLabel.visibility = if (!binding.swipeRefresh.isRefreshing) View.VISIBLE else View.GONE

                    // While loading, the info layout stays visible and the empty-network message
                    // is hidden.
                    binding.infoLayout.visibility = View.VISIBLE
                    binding.noNetworkFound.visibility = View.GONE
                }
            },
        )

        return binding.root
    }

    override fun onBackPressed(): Boolean {
        // Disconnects through the view model when leaving with back; the false return is
        // interpreted by the base class.
        viewModel.disconnect()
        return false
    }

    private fun showInfoDialog(textInfo: String) {
        val dialog = InfoDialog(
            txt = textInfo,
            confirm = R.string.ok,
        )
        dialog.setOnConfirmListener(InfoDialogDismissListener(dialog))
        dialog.show(childFragmentManager, "InfoDialog")
    }


    /**
     * Confirm listener that dismisses the dialog it was created for.
     */
    class InfoDialogDismissListener(private val dialog: InfoDialog) : InfoDialog.OnConfirmListener {
        override fun onConfirm() {
            dialog.dismiss()
        }

    }

}
