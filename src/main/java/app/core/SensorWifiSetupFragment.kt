/*
 * Screen that scans for nearby sensors and lists them so the user can pick one to connect. Each
 * time the screen resumes it disconnects, then checks the location and Bluetooth permissions. When
 * all are granted it starts a scan, and the view model publishes the results to the list adapter.
 * Otherwise it either launches a single permission request or shows a dialog that leads to
 * settings. The permission callback calls the check again, so a successful grant leads into the
 * scan.
 */
package app.core

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import io.taltetia.app.R
import io.taltetia.app.ui.turtleWifiSetup.SensorWifiSetupViewModel
import javax.inject.Inject

@AndroidEntryPoint
class SensorWifiSetupFragment : BaseFragment() {
    private lateinit var binding: SensorWifiSetupBinding
    /**
     * Shared with the activity, so other screens in the same activity see the same connection and
     * scan state.
     */
    private val viewModel: SensorWifiSetupViewModel by activityViewModels()
    private val adapter: SensorItemAdapter = SensorItemAdapter()

    @Inject
    lateinit var pwNavigator: PwNavigator

    /**
     * Stops a second request from launching while one is still pending, for example when onResume
     * runs again after the permission dialog closes.
     */
    private var permissionRequested = false
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        onPermissionResult(it)
    }

    companion object {
        const val ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
        const val BLUETOOTH_CONNECT = Manifest.permission.BLUETOOTH_CONNECT
        const val BLUETOOTH_SCAN = Manifest.permission.BLUETOOTH_SCAN
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SensorWifiSetupBinding.inflate(inflater, container, false).apply {
            recycleView.adapter = adapter
        }
        // Tapping a device opens a connect dialog; confirming it starts the connection and then
        // shows the confirm dialog. A null device name is shown as an empty string.
        adapter.setOnItemClick { device ->
            DeviceConnectDialog.newInstance(device.name ?: "").setCallback {
                viewModel.connectToDevice(device.address, device.uuid, device.name)
                DeviceConfirmDialog.newInstance(device.name ?: "").show(childFragmentManager, "DeviceConfirmManager")
            }.show(childFragmentManager, "DeviceConnectManager")
        }
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // Disconnects before each scan check, so returning to this screen starts again from a
        // clean connection state.
        viewModel.disconnect()
        checkPermissions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeResult(viewModel.availableNetworks, viewLifecycleOwner,
            onSuccess = { adapter.submitList(it) },
            onError = { showErrorDialog(it as? MessageException) })
    }

    /**
     * Lists only the missing permissions. A missing fine location adds both the fine and the
     * coarse location permissions. If only Bluetooth scan is missing, the array is just
     * BLUETOOTH_SCAN.
     */
    private fun getRequiredPermissions(): Array<String> {
        val list = mutableListOf<String>()
        if (!PermissionUtils.hasFineLocation(requireContext())) {
            list.add(Manifest.permission.ACCESS_FINE_LOCATION)
            list.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        if (!PermissionUtils.hasBluetoothScan(requireContext())) {
            list.add(Manifest.permission.BLUETOOTH_SCAN)
        }

        if (!PermissionUtils.hasBluetoothConnect(requireContext())) {
            list.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        return list.toTypedArray()
    }

    private fun showErrorDialog(error: MessageException?) {
        val bluetoothError = error is BluetoothException
        val message = if (bluetoothError) {
            getString(R.string.turtle_bluetooth_error)
        } else {
            getString(R.string.turtle_generic_error)
        }
        requireActivity().showTextDialog(message, "ErrorDialog")
    }

    /**
     * The order is: if everything is granted, scan; if no rationale is due, request the
     * permissions; otherwise show the dialog that opens settings.
     */
    private fun checkPermissions() {
        if (PermissionUtils.hasFineLocation(requireContext()) && PermissionUtils.hasBluetoothConnect(requireContext()) && PermissionUtils.hasBluetoothScan(
                requireContext()
            )
        ) {
            AppLogger.tag("Sensor Turtle")
                .log("Permission Granted")
            viewModel.scanSensors()
            return
        }

        // The platform reports no rationale both before the first request and after a permanent
        // denial, so in both cases this path launches the system request.
        if (!shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION) && !PermissionUtils.shouldShowRationale(
                requireActivity(),
                BLUETOOTH_SCAN
            ) && !PermissionUtils.shouldShowRationale(
                requireActivity(),
                Manifest.permission.BLUETOOTH_CONNECT
            )
        ) {
            AppLogger.tag("Sensor Turtle").log("Launch permission request")
            if (!permissionRequested) {
                permissionLauncher.launch(getRequiredPermissions())
                permissionRequested = true
            }
            return
        }
        // Reached when a rationale is due for at least one permission. Confirming opens the app
        // settings.
        requireActivity().showResDialog(getMissingPermissionMessage(), "MissingPermission", false) {
            pwNavigator.openSettings(requireActivity())
        }
    }

    @StringRes
    private fun getMissingPermissionMessage(permissions: Map<String, Boolean>? = null): Int {
        return R.string.missing_location_permission
    }

    /**
     * When all are granted, calling checkPermissions again starts the scan. Any denial shows the
     * missing-permission dialog.
     */
    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        // A permission missing from the result counts as granted
        if ((permissions[ACCESS_FINE_LOCATION] ?: true) &&
            (permissions[BLUETOOTH_SCAN] ?: true) &&
            (permissions[BLUETOOTH_CONNECT] ?: true)
        ) {
            checkPermissions()
        } else {
            requireActivity().showResDialog(
                getMissingPermissionMessage(permissions),
                "MissingPermissionOnResult"
            )
        }
        // Cleared after every result, so the next resume can request the permissions again.
        permissionRequested = false
    }
}
