/*
 * Lists the licenses that the activity-shared view model loads for adding a sensor, then routes to
 * the next screen based on the license picked. Creating the view starts the load and observes two
 * results: the license list, or a dialog when that list is empty, and a purchase URL that is
 * opened before the activity finishes. Picking a license stores it and asks the view model for the
 * next step.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import io.taltetia.addsensor.ui.AddSensorActivity
import io.taltetia.addsensor.ui.AddSensorViewModel

class AddSensorFragment4 : LoadingFragment() {

    /**
     * Scoped to the activity, so any fragment of the same activity that asks for it this way gets
     * this same instance and its selections.
     */
    private val viewModel: AddSensorViewModel by activityViewModels()
    lateinit var binding: FragmentAddSensor4Binding

    /**
     * A null result changes nothing and leaves this screen showing; otherwise the new account and
     * form flag are stored before moving to the location screen.
     */
    private val addWalletLauncher = registerForActivityResult(CreateWalletContract()) { result ->
        if (result != null) {
            viewModel.selectAccount(result.account)
            viewModel.setFormValidated(result.formValidated)
            showScreen(resources.getString(R.string.set_sensor_location), AddSensorLocationFragment())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddSensor4Binding.inflate(inflater, container, false)
        loadData()
        observeResult(viewModel.licenses, viewLifecycleOwner,
            onSuccess = { if (it.isEmpty()) showEmptyLicenseDialog() else showSensors(it) },
            onError = { requireActivity().showGenericError() },
            onLoading = { setLoading(it) })
        observeResult(viewModel.buyLicenseUrlState, viewLifecycleOwner,
            onSuccess = {
                if (it != null) {
                    // A null URL skips opening a page but still finishes the activity below.
                    it.openUrl(requireContext())
                }
                // The flow closes once the purchase page is open.
                requireActivity().finish()
            },
            onError = { requireActivity().showGenericError() },
            onLoading = { setLoading(it) })
        return binding.root
    }

    private fun loadData() {
        viewModel.getLicensesForAddSensor()
    }


    override fun onResume() {
        super.onResume()
        (activity as AddSensorActivity).setTitleText(getString(R.string.choose_license))
    }

    /**
     * For NORMAL the license type picks the screen, e.g. TYPE_4 opens AddSensorFragment5 while
     * TYPE_1 and TYPE_2 share AddSensorFragment3; ADD_WALLET changes no screen here and continues
     * in the launcher callback.
     */
    private fun showStep(type: LicenseType, nextStep: AddSensorStep) {
        when (nextStep) {
            AddSensorStep.CHOOSE_POSITION -> {
                showScreen(resources.getString(R.string.set_sensor_location), AddSensorLocationFragment())
            }
            AddSensorStep.CHOOSE_WALLET -> {
                showScreen(resources.getString(R.string.choose_account), AddSensorFragment2())
            }
            AddSensorStep.NORMAL -> when (type) {
                LicenseType.TYPE_1, LicenseType.TYPE_2 -> showScreen(resources.getString(R.string.choose_sensor), AddSensorFragment3())
                LicenseType.TYPE_3 -> showScreen(resources.getString(R.string.choose_sensor), AddSensorInfoFragment())
                LicenseType.TYPE_4 -> showScreen(resources.getString(R.string.choose_sensor), AddSensorFragment5())
            }
            AddSensorStep.ADD_WALLET -> {
                addWalletLauncher.launch(CreateWalletContractInput(null, true))
            }
            AddSensorStep.SUMMARY -> showScreen(resources.getString(R.string.summary), AddSensorFragment())
        }
    }

    private fun showSensors(sensors: List<LicenseInfo>) {
        val adapter = ItemAdapter(sensors, object : ItemConsumer<LicenseInfo> {
            override fun accept(value: LicenseInfo) {
                // The license is stored before resolveStep is called, so the step is resolved with
                // this license already selected.
                viewModel.selectLicense(value)
                showStep(value.type, viewModel.resolveStep())
            }
        })

        binding.recyclerView.adapter = adapter
    }

    /**
     * Does nothing when the host is not an AddSensorActivity or the fragment is detached.
     */
    private fun showScreen(title: String, screen: BaseFragment) {
        (activity as? AddSensorActivity)?.setTitleAndShowFragment(title, screen)
    }

    private fun showEmptyLicenseDialog() {
        val dialog = EmptyLicenseDialog()
        dialog.setListener(object : EmptyLicenseDialog.Listener {
            override fun onCancel() {
                viewModel.executeBackBehavior()
            }

            override fun onConfirm() {
                // The activity is finished once the purchase URL has been opened.
                viewModel.getBuyLicenseUrl()
            }
        })
        dialog.show(childFragmentManager, "emptyLicenseDialog")
    }

}
