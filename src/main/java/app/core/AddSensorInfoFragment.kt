package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding4.view.clicks
import io.taltetia.R
import io.taltetia.addsensor.ui.AddSensorActivity
import io.taltetia.addsensor.ui.AddSensorViewModel
import io.taltetia.databinding.AddSensorInfoBinding
import java.util.concurrent.TimeUnit

class AddSensorInfoFragment : BaseFragment() {

    private lateinit var binding: AddSensorInfoBinding
    /**
     * Scoped to the activity's store, so this view model is shared with the activity's other
     * screens.
     */
    private val viewModel: AddSensorViewModel by fragmentViewModels(
        AddSensorViewModel::class, {requireActivity().viewModelStore}, {requireActivity().defaultViewModelProviderFactory}
    )
    private var sensorList: List<SensorLicenseType>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddSensorInfoBinding.inflate(inflater, container, false)
        val license = viewModel.selectedLicense
        // With no selected license, the count argument is null.
        binding.licenseTypeLabel.text = getString(R.string.license_sensor_count, license?.count)
        // Left null when the license has no years.
        binding.licenseYearsLabel.text = license?.years?.let {
            resources.getQuantityString(R.plurals.sensor_count, it, it)
        }

        binding.submitButton.setOnClickListener {
            onSubmitClick(it)
        }

        AppLogger.log("$license")
        sensorList = viewModel.filteredSensors
        // The sensor id that the code scan gave, when the scan step opened this form.
        arguments?.getString("sensorID")?.let { binding.sensorIdInput.setText(it) }

        // throttleFirst drops taps within 500 ms of the first one, so a double tap opens one
        // dialog.
        binding.sensorIdInfo.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { v ->
            onSensorIdInfoClick(v)
        }

        binding.tokenInfo.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { v ->
            onTokenInfoClick(v)
        }

        return binding.root
    }

    fun onSubmitClick(view: View?) {
        submitForm()
    }

    fun onSensorIdInfoClick(v: Unit) {
        showInfoDialog(getString(R.string.license_type_3_sensor_id_info))
    }

    fun onTokenInfoClick(v: Unit) {
        showInfoDialog(getString(R.string.license_type_3_token_info))
    }

    override fun onResume() {
        super.onResume()
        (activity as AddSensorActivity).setTitleText(getString(R.string.choose_sensor))
    }

    /**
     * Clears the entered sensor id and account address from the shared view model on the way back.
     */
    override fun onBackPressed(): Boolean {
        viewModel.setSensorId(null)
        viewModel.setAccountAddress(null)
        return true
    }

    private fun submitForm() {
        val accountAddress = binding.accountAddressInput.text.toString()
        val sensorId = binding.sensorIdInput.text.toString()

        // Both fields are required. If either is empty, an error dialog is shown and nothing is
        // stored.
        if (accountAddress.isEmpty() || sensorId.isEmpty()) {
            requireActivity().showTextDialog(getString(R.string.license_type_3_missing_field),
                "ErrorDialog", false)
            return
        }

        // Values are stored before the activity moves on to account selection, so they are
        // available there.
        viewModel.setSensorId(sensorId)
        viewModel.setAccountAddress(accountAddress)

        (activity as AddSensorActivity).selectAccountForSensor(sensorId)
    }

    private fun showInfoDialog(text: String) {
        // The listener dismisses the dialog when its own dismiss callback fires.
        val dialog = AuthErrorDialog(text, R.string.info_title).apply {
            setListener(object : AuthErrorDialog.Listener {
                override fun onDismiss() {
                    dismiss()
                }
            })
        }
        dialog.show(parentFragmentManager, "InfoDialog")
    }
}
