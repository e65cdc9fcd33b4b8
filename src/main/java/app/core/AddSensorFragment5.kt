/*
 * Lets the user add a sensor under the license chosen earlier, which is read from the
 * activity-scoped AddSensorViewModel. The add option stores CountryCode.AB.code as the sensor name
 * and moves to AddSensorFragment3. The request option stores CountryCode.IN.code and launches the
 * scanner contract. A non-null scan result opens AddSensorDetailsFragment with that value under
 * "sensorID", while a null result clears the sensor name.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import io.taltetia.addsensor.ui.AddSensorActivity
import io.taltetia.addsensor.ui.AddSensorViewModel

class AddSensorFragment5 : BaseFragment()
{

    private lateinit var binding: AddSensorFragment5Binding

    private val viewModel: AddSensorViewModel by activityViewModels()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val resultLauncher = registerForActivityResult(SensorScannerContract())
    { result ->
        onSensorResult(result)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = AddSensorFragment5Binding.inflate(inflater, container, false)

        val license = viewModel.selectedLicense

        binding.licenseTypeText.text = getString(R.string.license_type, license?.type?.id)

        // A null license or null years leaves the text null; otherwise years is converted to Int
        // both to pick the plural form and as its format argument.
        binding.licenseYearsText.text = license?.years?.let {
            resources.getQuantityString(
                R.plurals.license_years,
                it.toInt(),
                it.toInt()
            )
        }

        binding.addOption.optionCard.setOnClickListener { onAddClicked(it) }

        binding.requestOption.optionCard.setOnClickListener { onRequestClicked(it) }

        return binding.root
    }

    private fun onSensorResult(result: String?)
    {
        if (result != null)
        {
            showAddSensor(result)
        }
        else
        {
            // Undoes the IN code set before launching, so the view model holds no sensor name
            // after a null result.
            viewModel.setSensorName(null)
        }
    }

    private fun onAddClicked(view: View)
    {
        viewModel.setSensorName(CountryCode.AB.code)
        (activity as? AddSensorActivity)?.setTitleAndShowFragment(resources.getString(R.string.choose_sensor), AddSensorFragment3())
    }

    private fun onRequestClicked(view: View)
    {
        viewModel.setSensorName(CountryCode.IN.code)
        resultLauncher.launch(true)
    }

    private fun showAddSensor(sensorName: String)
    {
        val fragment = AddSensorDetailsFragment().apply {
            arguments = Bundle().apply { putString("sensorID", sensorName) }
        }

        (activity as? AddSensorActivity)?.setTitleAndShowFragment(resources.getString(R.string.add_sensor), fragment)
    }

    override fun onBackPressed(): Boolean  = true
}
