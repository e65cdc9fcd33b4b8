/*
 * Runs the sensor Wi-Fi setup flow. It reads an optional sensor id from the launch extras, hands
 * it to the view model, and on a fresh start shows the first setup fragment under the back-stack
 * tag "turtleFragment". Every fragment change goes through replaceFragment, so each screen is a
 * back-stack entry. System and toolbar back presses both go through handleBack. The success and
 * error dialogs decide, once their callbacks run, whether to disconnect, finish, or move within
 * the back stack.
 */
package io.taltetia.app.ui.turtleWifiSetup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.core.ActivityBinding
import app.core.AuthErrorDialog
import app.core.BackHandler
import app.core.BluetoothError
import app.core.FragmentMarker
import app.core.MessageException
import app.core.NetworkNotFoundError
import app.core.SensorWifiSetupFragment
import app.core.SharedBaseActivity
import app.core.WifiCredentialsError
import app.core.WifiSettingError
import app.core.showTextDialog
import io.taltetia.app.R

class SensorWifiSetupActivity : SharedBaseActivity() {

    private lateinit var binding: ActivityBinding
    private val viewModel: SensorWifiSetupViewModel by viewModels()

    /**
     * Null when the intent has no "sensor_id" extra; it is still passed to the view model as it
     * is.
     */
    private var sensorId: String? = null

    override fun onBackPressed() {
        handleBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        intent.extras?.let { bundle ->
            sensorId = bundle.getString("sensor_id")
        }
        viewModel.setPassphrase(sensorId)
        // After recreation the fragment manager restores its own stack, so adding the fragment
        // again would duplicate the first screen.
        if (savedInstanceState == null) {
            replaceFragment(SensorWifiSetupFragment(), "turtleFragment")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            handleBack()
            return true
        }
        return false
    }

    /**
     * Each BackHandler fragment is asked in turn. If one returns true, its entry is popped and the
     * activity stays open. If none claims the press, the activity finishes.
     */
    fun handleBack() {
        var handled = false
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is BackHandler) {
                handled = fragment.onBackPressed()
                if (handled)
                    supportFragmentManager.popBackStackImmediate()
                return@forEach
            }
        }

        if (!handled)
            finish()
    }

    fun showFragment(fragment: Fragment) {
        replaceFragment(fragment)
    }

    private fun replaceFragment(fragment: Fragment, tag: String? = null) {
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.slide_left, R.anim.slide_right)
            // Every replacement becomes a back-stack entry, which handleBack and resetSetup rely
            // on when popping. The first screen's tag "turtleFragment" is the target resetSetup
            // pops back to.
            addToBackStack(tag)
            replace(R.id.frameLayout, fragment)
            commit()
        }
    }

    fun showSuccessDialog() {
        val dialog = AuthErrorDialog.create(
            msg = getString(R.string.turtle_configured_success),
            showCancel = false
        ) {
            // Runs as the dialog's callback: the connection is closed before RESULT_OK is set and
            // the activity finishes.
            viewModel.disconnect()
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
        dialog.show(supportFragmentManager.beginTransaction(), "successDialog")
    }

    fun showError(error: MessageException?) {
        val msg =
            when (error) {
                is BluetoothError -> {
                    getString(R.string.turtle_bluetooth_error)
                }

                is WifiCredentialsError -> {
                    getString(R.string.turtle_wifi_credentials_error)
                }

                is NetworkNotFoundError -> {
                    getString(R.string.turtle_wifi_network_not_found_error)
                }

                is WifiSettingError -> {
                    getString(R.string.turtle_wifi_setting_error)
                }

                else -> {
                    getString(R.string.turtle_generic_error)
                }
            }

        // The callback depends on the error type. NetworkNotFoundError pops one entry, and only
        // when a FragmentMarker fragment is present. WifiCredentialsError and WifiSettingError
        // leave the stack unchanged. All other cases, including BluetoothError and null,
        // disconnect and reset.
        showTextDialog(msg, tag = "ErrorDialog") {
            // Network not found keeps the connection open
            if (error is NetworkNotFoundError) {
                val fragments = supportFragmentManager.fragments
                if (fragments.any { it is FragmentMarker }) {
                    supportFragmentManager.popBackStackImmediate()
                }
            } else if (error !is WifiCredentialsError && error !is WifiSettingError) {
                if (error is BluetoothError) {
                    resetSetup()
                } else {
                    resetSetup()
                }
            }
        }
    }

    private fun resetSetup() {
        viewModel.disconnect()
        // Flag 0 pops every entry above "turtleFragment" but keeps that entry, returning to the
        // first setup screen.
        supportFragmentManager.popBackStack("turtleFragment", 0)
    }

    companion object
}
