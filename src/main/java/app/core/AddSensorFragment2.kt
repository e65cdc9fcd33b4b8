/*
 * Shows the accounts held by the activity-shared view model as a list, and handles picking one of
 * them. Picking an account stores it as the selected account, then chooses the next screen. If
 * either coordinate is still unknown, the location screen opens. Otherwise the coordinates are
 * saved, and the fragment either pops back (when the form is already confirmed) or opens the
 * summary screen. Pressing back clears the account only for an unconfirmed form, and it always
 * resets confirmation.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import io.taltetia.addsensor.ui.AddSensorActivity
import io.taltetia.addsensor.ui.AddSensorViewModel
import io.taltetia.framework.api.request.AlgorandAccount

class AddSensorFragment2 : BaseFragment() {

    private lateinit var binding: AddSensorFragment2Binding
    /**
     * Captured once in onCreateView; the click and back handlers read this reference instead of
     * viewModel.formState.
     */
    private var selectedSensor: FormState? = null
    private val viewModel: AddSensorViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddSensorFragment2Binding.inflate(inflater, container, false)
        // Binding before selectedSensor is assigned works because the handlers only read it later,
        // on a click.
        bindSensors(viewModel.accounts)
        selectedSensor = viewModel.formState
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as AddSensorActivity).setTitleText(getString(R.string.choose_account))
    }

    override fun onBackPressed(): Boolean {
        // A confirmed form keeps its chosen account when leaving this screen.
        if (selectedSensor?.isConfirmed != true) {
            viewModel.selectAccount(null)
        }
        viewModel.setConfirmed(false)
        return true
    }

    private fun bindSensors(accounts: List<AlgorandAccount>) {
        // Read once at bind time, so every click uses this snapshot.
        val sensorInfo = viewModel.sensorInfo
        binding.accountList.adapter = LastAwareItemAdapter(
            accounts,
            object : ItemConsumer<AlgorandAccount> {
                override fun accept(item: AlgorandAccount) {
                    viewModel.selectAccount(item)
                    // Sensor info takes precedence over the coordinates already in the form
                    val lat = sensorInfo?.latitude ?: selectedSensor?.coordinates?.latitude
                    val lon = sensorInfo?.longitude ?: selectedSensor?.coordinates?.longitude

                    // If either value is missing, the coordinates are not stored and the user must
                    // set the location.
                    if (lat == null || lon == null)
                        (activity as? AddSensorActivity)?.setTitleAndShowFragment(
                            resources.getString(R.string.set_sensor_location),
                            AddSensorLocationFragment()
                        )
                    else {
                        viewModel.setCoordinates(Coordinates(lat, lon, null))
                        // A confirmed form returns to the previous screen rather than pushing
                        // another summary.
                        if (selectedSensor?.isConfirmed == true) {
                            (activity as? AddSensorActivity)?.supportFragmentManager?.popBackStack()
                        } else {
                            (activity as? AddSensorActivity)?.setTitleAndShowFragment(
                                resources.getString(R.string.summary),
                                AddSensorFragment()
                            )
                        }

                    }
                }
            }
        )
    }
}
