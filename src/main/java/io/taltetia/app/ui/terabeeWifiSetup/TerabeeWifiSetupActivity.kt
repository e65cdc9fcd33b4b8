/*
 * Walks a sensor onto a Wi-Fi network: it gets location permission, makes sure device location
 * settings are on, then joins the sensor's own access point, whose SSID is built from the
 * "sensor_id" intent extra. Control runs from onCreate through requestLocationPermission,
 * onPermissionResult, checkLocationSettings and connectToSensor. Each failure leads either to
 * handleBackNavigation or to a retry dialog. The view model's connection state, observed in
 * onCreate, drives the connect and error dialogs, and the result dialogs end in finishWithResult
 * with RESULT_OK. Back navigation and finish both wait through viewModel.waitToGoBack, with
 * setLoaderVisible passed in to show the loader.
 */
package io.taltetia.app.ui.terabeeWifiSetup

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.core.AppLogger
import app.core.AuthErrorDialog
import app.core.BaseActivity
import app.core.BaseDialogFragment
import app.core.BackHandler
import app.core.ActivityBinding
import app.core.ConfirmDialogFragment
import app.core.ConfirmationDialogFragment
import app.core.ConnectionState
import app.core.PermissionDialogFragment
import app.core.TerabeeConnectDialog
import app.core.TerabeeDiscoverConfirmDialog
import app.core.TerabeeDiscoverDialog
import app.core.TerabeeWifiSetupFragment
import app.core.WifiVersionException
import app.core.hasLocationPermission
import app.core.observeResult
import app.core.showResDialog
import app.core.showTextDialog
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.common.api.ResolvableApiException
import io.taltetia.app.R
import java.util.Locale

class TerabeeWifiSetupActivity : BaseActivity() {
    private lateinit var binding: ActivityBinding
    private val viewModel by viewModels<TerabeeWifiSetupViewModel>()
    /**
     * Read once in onCreate. It stays null when the intent has no "sensor_id" extra, and then
     * connectToSensor goes straight to the connection error dialog.
     */
    private var sensorId: String? = null
    private var permissionPending = false
    /**
     * Kept so the connection-state observer can dismiss it when any result arrives. It is null
     * until connectToSensor runs, so the ?.dismiss() calls do nothing before that.
     */
    private var connectDialog: TerabeeConnectDialog? = null

    companion object

    /**
     * Initialised as a property because registerForActivityResult must be called before the
     * activity reaches STARTED.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onPermissionResult(permissions)
        }

    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        // A result map without the fine-location entry counts as denied. A denial goes back
        // through requestLocationPermission, which shows the permission dialog again.
        if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false) {
            checkLocationSettings()
        } else {
            requestLocationPermission()
        }
        permissionPending = false
    }

    /**
     * Every BackHandler fragment whose onBackPressed returns true schedules its own delayed pop.
     * Because handled is overwritten on each pass, the activity finishes when the last BackHandler
     * visited returns false, or when there is none.
     */
    private fun handleBackNavigation() {
        var handled = false
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment !is BackHandler) continue
            handled = fragment.onBackPressed()
            if (handled) {
                // A TerabeeWifiSetupFragment waits 3 before popping and any other fragment waits
                // 0. setLoaderVisible is handed to the view model along with the delay.
                viewModel.waitToGoBack(
                    if (fragment is TerabeeWifiSetupFragment) 3 else 0,
                    ::setLoaderVisible
                ) {
                    supportFragmentManager.popBackStackImmediate()
                }
            }
        }

        // This is the overridden finish, so leaving this way also waits 3 through waitToGoBack
        // before super.finish runs.
        if (!handled) finish()
    }

    fun showFragment(fragment: Fragment) {
        showFragmentWithTag(fragment)
    }

    private fun checkLocationSettings() {
        AppLogger.log("Choose TeraBee Wifi Fragment").event("Check Localization")
        val builder = LocationSettingsRequest.Builder().apply {
            setAlwaysShow(true)
            addLocationRequest(LocationRequest.create())
        }

        val settingsClient = LocationServices.getSettingsClient(this)
        // The check is asynchronous. Success continues to connectToSensor, and a failure either
        // opens the system resolution dialog, whose answer comes back in onActivityResult, or
        // leaves the screen.
        settingsClient.checkLocationSettings(builder.build())
            .addOnSuccessListener(::onLocationSettingsSuccess)
            .addOnFailureListener(::onLocationSettingsFailure)
    }

    private fun onLocationSettingsSuccess(response: LocationSettingsResponse) {
        connectToSensor()
    }

    private fun onLocationSettingsFailure(exception: Exception) {
        if (exception is ResolvableApiException) {
            try {
                // Request code 1 must match the check in onActivityResult. A failure that is not
                // resolvable, or a SendIntentException, is handled like a cancelled resolution.
                exception.startResolutionForResult(this, 1)
            }catch (e: IntentSender.SendIntentException) {
                handleBackNavigation()
            }
        } else {
            handleBackNavigation()
        }
    }

    private fun connectToSensor() {
        val ssid = buildSensorSsid(sensorId)
        if (ssid != null) {
            // The view model starts joining before the dialog is shown. The observer in onCreate
            // dismisses this dialog on the next connection state or error.
            viewModel.connectToSensor(ssid)
            connectDialog = TerabeeConnectDialog.newInstance(ssid)
            connectDialog?.show(supportFragmentManager.beginTransaction(), "TerabeeConnectDialog")
        } else {
            showConnectionError()
        }
    }

    /**
     * The id is uppercased with Locale.ROOT, so the device locale cannot change letters, then
     * split into pairs joined by colons. For example, "a1b2c3" gives "TAQ-IN5_A1:B2:C3", and an
     * odd length such as "abc" gives "TAQ-IN5_AB:C". A null id returns null.
     */
    private fun buildSensorSsid(sensorId: String?): String? {
        return sensorId?.uppercase(Locale.ROOT)?.chunked(2)?.joinToString(":")?.let {
            "TAQ-IN5_$it"
        }
    }

    /**
     * popBackStack with flags 0 pops every entry above the one named "terabeeFragment" and keeps
     * that entry, so the setup fragment shows again after a fresh scan.
     */
    private fun returnToSetupFragment() {
        viewModel.disconnect()
        viewModel.scanNetworks()
        supportFragmentManager.popBackStack("terabeeFragment", 0)
    }

    fun showErrorDialog(exception: Throwable) {
        // A WifiVersionException gets the wrong-network message and any other throwable gets the
        // generic one. Closing either dialog returns to the setup fragment.
        val errorMessage = if (exception is WifiVersionException) {
            getString(R.string.terabee_wrong_network_error)
        }else {
            getString(R.string.turtle_generic_error)
        }
        showTextDialog(errorMessage, "ErrorDialog") {
            returnToSetupFragment()
        }
    }

    fun showResultDialog(isVerified: Boolean) {
        val dialog: BaseDialogFragment = if (isVerified) {
            TerabeeDiscoverConfirmDialog()
                .setOnPositiveAction {
                    // Confirming opens the discovery dialog for the view model's selected SSID. On
                    // success it shows a success dialog and finishes. On failure the user picks
                    // between retrying from the setup fragment and finishing. Errors go to
                    // showErrorDialog.
                    TerabeeDiscoverDialog.newInstance(viewModel.getSelectedSsid())
                        .setOnResultListener { success ->
                            if (success) {
                                showResDialog(R.string.terabee_configured_success, "TerabeeDiscoverySuccess", false) {
                                    finishWithResult()
                                }
                            } else {
                                ConfirmDialogFragment()
                                    .setOnPositiveAction { returnToSetupFragment() }
                                    .setOnNegativeAction { finishWithResult() }
                                    .show(supportFragmentManager.beginTransaction(), "TerabeeSetupVerificationFailedDialog")
                            }
                        }
                        .setOnErrorListener(::showErrorDialog)
                        .show(supportFragmentManager.beginTransaction(), "TerabeeDiscoverDialog")
                    // The dialog and its listeners are set up before the view model starts
                    // verifying. An absent sensorId is passed as an empty string.
                    viewModel.verifyTerabeeConnectedToNetwork(sensorId ?: "")
                }.setOnNegativeAction(::finishWithResult)
        } else {
            // The unverified branch also shows the configured-success text, and its only action
            // finishes with RESULT_OK.
            val msg = getString(R.string.terabee_configured_success)
            AuthErrorDialog.create(msg, showCancel = false) {
                finishWithResult()
            }
        }
        dialog.show(supportFragmentManager.beginTransaction(), "TerabeeSuccessDialog")
    }

    /**
     * Disconnects first. Confirming finishes the activity, while dismissing calls connectToSensor
     * again, so with a null sensorId this dialog reappears after each dismissal.
     */
    private fun showConnectionError() {
        viewModel.disconnect()
        ConfirmationDialogFragment()
            .setOnConfirmListener {
                this@TerabeeWifiSetupActivity.finish()
            }
            .setOnDismissListener {
                connectToSensor()
            }
            .show(supportFragmentManager.beginTransaction(), "ConnectionErrorDialog")
    }

    /**
     * The tag names the back stack entry, not the fragment. showFragment passes null, so only the
     * setup fragment's entry can be found by returnToSetupFragment.
     */
    private fun showFragmentWithTag(fragment: Fragment, tag: String? = null) {
        with(supportFragmentManager.beginTransaction()) {
            setCustomAnimations(R.anim.slide_left, R.anim.slide_right)
            addToBackStack(tag)
            replace(R.id.frameLayout,  fragment)
            commit()
        }
    }

    override fun setToolbarTitle(title: String) {
        binding.toolbarTitle.text = title
    }

    private fun finishWithResult() {
        // Every caller reports RESULT_OK, including the path where the user gives up after a
        // failed verification.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * With permission already held it goes straight to the settings check. Otherwise an
     * explanation dialog either launches the system request for fine and coarse location or leaves
     * through back navigation. Only the fine-location answer decides the outcome in
     * onPermissionResult.
     */
    private fun requestLocationPermission() {
        if (hasLocationPermission(this)) {
            AppLogger.log("Choose TeraBee Wifi Fragment").event("Permission Granted")
            checkLocationSettings()
        } else {
            PermissionDialogFragment().apply {
                setPositiveAction {
                    permissionLauncher.launch(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    )
                }
                setNegativeAction { handleBackNavigation() }
            }.show(supportFragmentManager, "Choose TeraBee Wifi Fragment")
        }
    }

    override fun onBackPressed() {
        handleBackNavigation()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = false
        // android.R.id.home is the toolbar up arrow enabled in onCreate. Any other item returns
        // false.
        if (item.itemId == android.R.id.home) {
            handleBackNavigation()
            handled = true
        }

        return handled
    }

    override fun finish() {
        // Every finish, including the one from finishWithResult after setResult, waits 3 through
        // waitToGoBack with the loader shown before the activity really closes.
        viewModel.waitToGoBack(3, ::setLoaderVisible) { super.finish() }
    }

    // Request code 1 is the location settings resolution started in onLocationSettingsFailure
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            // Result codes other than OK and CANCELED are ignored, which leaves the screen as it
            // is.
            when(resultCode) {
                Activity.RESULT_OK -> connectToSensor()
                Activity.RESULT_CANCELED -> handleBackNavigation()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        intent.extras?.let { bundle ->
            sensorId = bundle.getString("sensor_id")
        }

        // The raw sensor id, possibly null, is stored, not the SSID from buildSensorSsid.
        // getSelectedSsid later hands it to the discovery dialog.
        viewModel.setSelectedSsid(sensorId)

        // Any state or error first dismisses the connect dialog. CONNECTED starts a network scan,
        // FAILURE and errors show the connection error, and other states change nothing.
        viewModel.getConnectionState().observeResult(
            this,
            onSuccess = { connectionState ->
                connectDialog?.dismiss()
                when (connectionState) {
                    ConnectionState.CONNECTED -> viewModel.scanNetworks()
                    ConnectionState.FAILURE -> showConnectionError()
                    else -> {}
                }
            },
            onError = {
                connectDialog?.dismiss()
                showConnectionError()
            }
        )

        // This runs only on a fresh start. The FragmentManager restores the fragment otherwise,
        // and the view model keeps the connection.
        if(savedInstanceState == null) {
            requestLocationPermission()
            // Naming this entry "terabeeFragment" is what lets returnToSetupFragment pop back to
            // it.
            showFragmentWithTag(TerabeeWifiSetupFragment(), "terabeeFragment")
        }
    }

    override fun onResume() {
        super.onResume()
        // The title is set on every resume, so it is applied again after returning from the
        // permission or location-settings screens.
        setToolbarTitle(getString(R.string.setup_in5_sensor))
    }
}
