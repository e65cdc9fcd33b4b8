/*
 * Shows the sensors a user can pick for the license stored in the shared AddSensorViewModel, with
 * a title and a pluralized count taken from that license. onCreateView keeps the view model's
 * filtered list in a field and shows either the empty view or an adapter over it. Tapping a sensor
 * writes its id and name into the view model and passes the id to the host AddSensorActivity.
 * Going back clears both values.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import io.taltetia.addsensor.R
import io.taltetia.addsensor.ui.AddSensorActivity
import io.taltetia.addsensor.ui.AddSensorViewModel

class AddSensorFragment3 : BaseFragment() {

    private val viewModel: AddSensorViewModel by activityViewModels()

    private lateinit var binding: AddSensorBinding

    private var sensors: List<SensorLicenseType>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddSensorBinding.inflate(inflater, container, false)
        val selectedLicense = viewModel.selectedLicense
        with (binding) {
            title.text = getString(R.string.sensor_count_title,
                    selectedLicense?.friendlyName)
            val sensorCount = selectedLicense?.count
            // For a count of 3, the plural form for 3 is picked and 3 also fills its placeholder;
            // a null license or count leaves the text null.
            count.text = sensorCount?.let { resources.getQuantityString(R.plurals.sensor_count, it, it) }
            // Drops sensors whose name equals CountryCode.IN.code; if the view model has no list,
            // sensors stays null and neither the empty view nor the list is shown.
            sensors = viewModel.filteredSensors?.filter { it.sensorName != CountryCode.IN.code }
            sensors?.apply {
                if (isEmpty()) {
                    showEmptyView()
                } else {
                    showSensorList()
                }
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        with (activity as AddSensorActivity) {
            setTitleText(this@AddSensorFragment3.getString(R.string.choose_sensor))
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.setSensorId(null)
        viewModel.setSensorName(null)
        return true
    }

    private fun showEmptyView() {
        with (binding) {
            empty.visibility = View.VISIBLE
        }
    }

    private fun showSensorList() {
        with (binding) {
            sensors?.let {
                list.adapter = SensorAdapter(it, object : ItemConsumer<SensorLicenseType> {
                    override fun accept (item: SensorLicenseType) {
                        viewModel.setSensorId(item.sensorId)
                        viewModel.setSensorName(item.sensorName)
                        (activity as AddSensorActivity).selectAccountForSensor(item.sensorId)
                    }
                })
            }
        }
    }
}
