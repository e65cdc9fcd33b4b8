/*
 * Lets the user pick a license extension for one sensor and apply it. onCreate reads the sensor id
 * and name from the intent extras, asks the view model to load extensions and observes two result
 * states. A loaded list fills the adapter, and tapping an item opens a confirmation dialog.
 * Confirming calls applyExtension, and a true applyResult opens a success dialog whose button
 * closes the screen. Errors from either state show the generic error.
 */
package io.taltetia.app.ui.sensorDetails.licenseExtension

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import app.core.ActivityLicenseExtensionBinding
import app.core.AuthErrorDialog
import app.core.BaseActivity
import app.core.DescriptionDialogFragment
import app.core.ItemConsumer
import app.core.LicenseInfo
import app.core.LicenseInfoAdapter
import app.core.observeResult
import app.core.showGenericError
import dagger.hilt.android.AndroidEntryPoint
import io.taltetia.app.R

@AndroidEntryPoint
class LicenseExtensionActivity : BaseActivity() {
    companion object {
        // Intents
        const val SENSOR_ID = "sensorId"
        const val SENSOR_NAME = "sensorName"
        // Dialogs tags
        private const val CONFIRMATION_TAG = "LicenseExtensionConfirmationDialog"
        private const val SUCCESS_TAG = "LicenseExtensionSuccessDialog"
    }

    private lateinit var binding: ActivityLicenseExtensionBinding
    private val viewModel by viewModels<LicenseExtensionViewModel>()
    private var sensorId: String? = null
    private var sensorName: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLicenseExtensionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(false)

        // Extras are optional: without them sensorId stays null, so confirming does nothing, and
        // sensorName goes into the confirmation text as null.
        intent.extras?.let {
            sensorId = it.getString(SENSOR_ID)
            sensorName = it.getString(SENSOR_NAME)
        }

        viewModel.loadLicenseExtensions()
        viewModel.licenseExtensions.observeResult(
            lifecycleOwner = this,
            onSuccess = { this.showExtensions(it) },
            onError = { showGenericError() },
            onLoading = {}
        )
        // Only a true result opens the success dialog, while the loading flag drives the loader
        // during the apply request.
        viewModel.applyResult.observeResult(
            lifecycleOwner = this,
            onSuccess = { if (it) this.showSuccessDialog() },
            onError = { showGenericError() },
            onLoading = { this.setLoaderVisible(it) }
        )
    }

    private fun showConfirmationDialog(info: LicenseInfo) {
        // The string is formatted with the extension's years first and the sensor name second, so
        // its placeholders must keep that order.
        val message = getString(R.string.license_extension_confirmation, info.years, sensorName)
        val dialog = DescriptionDialogFragment(message)
        dialog.setListener(object : DescriptionDialogFragment.Listener {
            override fun onConfirm() {
                // The extension code of the tapped item is captured here, so each dialog applies
                // the item it was opened for.
                sensorId?.let { viewModel.applyExtension(it, info.code) }
            }
        })
        dialog.show(supportFragmentManager, CONFIRMATION_TAG)
    }

    private fun showSuccessDialog() {
        val message = getString(R.string.license_extension_success_message)
        val dialog = AuthErrorDialog(message, R.string.view_sensors)
        dialog.setListener(object : AuthErrorDialog.Listener {
            override fun onConfirm() {
                // After dismissing, finish closes this screen and returns to the previous one.
                dialog.dismiss()
                finish()
            }
        })
        dialog.show(supportFragmentManager, SUCCESS_TAG)
    }

    private fun showExtensions(extensions: List<LicenseInfo>) {
        // A new adapter replaces any earlier one each time the list result succeeds.
        binding.recyclerView.adapter = LicenseInfoAdapter(extensions, object : ItemConsumer<LicenseInfo> {
            override fun accept(item: LicenseInfo) {
                showConfirmationDialog(item)
            }
        })
    }

    /**
     * The toolbar's up arrow (home) closes the screen, and any other item is left unhandled by
     * returning false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> false
        }
    }
}
