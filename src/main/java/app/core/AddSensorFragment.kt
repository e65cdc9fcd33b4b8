/*
 * Shows a summary screen for registering a sensor. It displays the license count and duration, the
 * sensor name and the wallet, plus a map that cannot be scrolled and is centred on the sensor, all
 * read from an activity-scoped view model. Submission sends the name, wallet address, location,
 * license code and status to viewModel.activateLicense. It runs on confirm, on each resume with a
 * valid form, and after a wallet is created. The activation result stream drives a loader dialog
 * and one outcome dialog per state or error, and a wallet-already-bound error leads back into
 * submission through account choice or wallet creation.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import io.taltetia.addsensor.ui.AddSensorActivity
import io.taltetia.addsensor.ui.AddSensorViewModel
import io.taltetia.framework.api.request.AlgorandAccount
import java.security.GeneralSecurityException
import java.util.concurrent.TimeoutException
import org.json.JSONException

class AddSensorFragment : BaseFragment(), OnMapReadyCallback {

    private val viewModel: AddSensorViewModel by activityViewModels()
    private lateinit var binding: FragmentAddSensorBinding
    /**
     * Snapshot of viewModel.formState taken in onCreateView; it stays null until then, so name and
     * location checks in submitTransaction fail before the view exists.
     */
    private var sensorInfo: FormState? = null
    private var account: AlgorandAccount? = null
    private var googleMap: GoogleMap? = null
    /**
     * Must be assigned before the success dialog's confirm runs, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sensorSetupWifiNavigator: WifiNavigator
    private var loaderDialog: LoaderDialog? = null


    /**
     * A null result does nothing; otherwise the returned account becomes the selected one, its
     * validation flag is stored, the account row is refreshed and submission is retried.
     */
    private val resultLauncher = registerForActivityResult(CreateWalletContract()) {
        it?.let { result ->
            viewModel.selectAccount(result.account)
            viewModel.setFormValidated(result.formValidated)
            updateAccountName()
            // Must follow selectAccount, because submitTransaction reads the wallet address from
            // viewModel.selectedAccount.
            submitTransaction()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddSensorBinding.inflate(inflater, container, false)

        // Two map callbacks are registered: the fragment's onMapReady for the marker, and a lambda
        // that turns off scroll gestures; if no map fragment is found, neither runs.
        with(childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment) {
            this?.getMapAsync(this@AddSensorFragment)
            this?.getMapAsync { it.uiSettings.isScrollGesturesEnabled = false }
        }

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        sensorInfo = viewModel.formState
        // The year count is converted to Int and used both to pick the plural form and as its
        // format argument, so 2 years selects the plural "other" form with 2 inserted.
        val expirationText = sensorInfo?.license?.years?.toInt()?.let {
            resources.getQuantityString(R.plurals.years, it, it)
        }
        val formattedText = "<b>${
            getString(
                R.string.licenses,
                sensorInfo?.license?.count
            )
        }</b> ${getString(R.string.of)} | $expirationText"
        // Flag 0 is legacy HTML mode, so the count inside the b tags renders bold.
        binding.summary.licenseRow.value.text = HtmlCompat.fromHtml(formattedText, 0)
        binding.summary.sensorRow.value.text = sensorInfo?.name
        // The icon is looked up by sensor code, and its bounds are fixed at 50 by 50 pixels so the
        // row draws it at that size.
        val iconRes = ContextUtils.getDrawable(requireContext(), LicenseIcons[sensorInfo?.code])
        iconRes?.setBounds(0, 0, 50, 50)
        binding.summary.sensorRow.setIcon(iconRes)

        with(binding.summary.sensorRow) {
            setIcon(iconRes)
        }

        updateAccountName()

        binding.settingsButton.setOnClickListener {
            LocationHelper.openSettings(requireActivity())
        }


        AppLogger.d(viewModel.selectedLicense.toString())

        binding.confirmButton.setOnClickListener {
            submitTransaction()
        }

        AppLogger.d(sensorInfo?.location.toString())

        // Success states map to failure, success and insufficient-funds dialogs; other states are
        // ignored. Errors are logged, and a timeout offers a retry.
        observeResult(
            viewModel.activationState,
            viewLifecycleOwner,
            onSuccess = {
                when (it) {
                    AddLicenceState.Failure -> {
                        AppLogger.error(Throwable("AddLicenceState.Failure"))
                        showLicenseUnknownError(getString(R.string.license_unknown_error))
                    }
                    AddLicenceState.Success -> {
                        showSetupSuccessDialog()
                    }
                    AddLicenceState.InsufficientFunds -> {
                        showInsufficientFundsDialog()
                    }
                    else -> Unit
                }

            },
            onError = {
                AppLogger.error(it)
                when (it) {
                    is AlreadyAssociatedException -> showWalletAlreadyBoundError()
                    is TimeoutException -> showAddLicenseError()
                    else -> requireActivity().showGenericError()
                }
            },
            onLoading = {
                setLoaderVisible(it)
            }
        )


        return binding.root
    }

    /**
     * Also caches the selected account in the field; the shown name falls back to the wallet
     * string from viewModel.sensorInfo, and the text is null if both are missing.
     */
    private fun updateAccountName() {
        account = viewModel.selectedAccount

        val accountName = account?.name ?: viewModel.sensorInfo?.wallet
        binding.summary.accountRow.value.text = accountName
    }


    override fun onStart() {
        super.onStart()
        // onStart runs after onCreateView, so this replaces the ADJUST_RESIZE mode set there while
        // the fragment is visible.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onResume() {
        super.onResume()
        (activity as AddSensorActivity).setTitleText(getString(R.string.summary))

        // Every resume with a valid form resubmits, so activation can be requested more than once
        // without a tap.
        if (sensorInfo?.isValid == true) {
            submitTransaction()
        }
    }

    override fun onBackPressed(): Boolean {
        // Clears the stored location and the confirmed flag that submitTransaction and the
        // account-change path set.
        viewModel.selectLocation(null)
        viewModel.setConfirmed(false)
        return true
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        val latitude = sensorInfo?.location?.latitude
        val longitude = sensorInfo?.location?.longitude
        // The coordinates are captured now; the marker and camera move wait until the map has
        // finished loading.
        googleMap.setOnMapLoadedCallback { centerMapOnLocation(latitude, longitude) }
    }

    /**
     * If either coordinate is missing, no marker is added and the camera stays where it is;
     * otherwise the view zooms to level 17 on the point.
     */
    private fun centerMapOnLocation(latitude: Double?, longitude: Double?) {
        if (latitude == null || longitude == null) return
        val sensorLocation = LatLng(latitude, longitude)
        googleMap?.addMarker(
            MarkerOptions()
                .icon(MarkerIcons.create(R.color.marker, requireContext()))
                .position(sensorLocation)
        )
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(sensorLocation, 17f))
    }

    /**
     * The wallet address is the selected account's address, falling back to
     * viewModel.sensorInfo.wallet; if there is neither, a generic error is shown. The location is
     * stored in the view model whenever both coordinates exist, but activation also needs a
     * license code and a name, and it is skipped silently if either is null.
     */
    private fun submitTransaction() {
        val name = sensorInfo?.name
        val account = viewModel.selectedAccount
        val accountAddress = viewModel.sensorInfo?.wallet

        val walletAddress = account?.address ?: accountAddress
        if (walletAddress == null) {
            requireActivity().showGenericError()
            return
        }
        val device = sensorInfo?.status
        val license = viewModel.selectedLicense?.code
        val latitude = sensorInfo?.location?.latitude
        val longitude = sensorInfo?.location?.longitude

        if (latitude != null && longitude != null) {
            val location = GeoPoint(latitude, longitude)
            viewModel.selectLocation(location)
            if (license != null && name != null) {
                AppLogger.d(license)
                viewModel.activateLicense(name, walletAddress, location, license, device)
            }
        } else {
            AppLogger.d("latitude or longitude must not be null")
        }
    }

    /**
     * Any earlier loader is dismissed before a new one is created, so at most one is shown. Hiding
     * dismisses the dialog but keeps the reference.
     */
    private fun setLoaderVisible(loading: Boolean) {
        if (loading) {
            loaderDialog?.dismissAllowingStateLoss()
            loaderDialog = LoaderDialog()
            loaderDialog?.show(requireActivity().supportFragmentManager.beginTransaction(), "HdxLoaderDialog")
        } else {
            loaderDialog?.dismissAllowingStateLoss()
        }
    }

    private fun showLicenseUnknownError(message: String) {
        val licenseUnknownErrorDialog = LicenseUnknownErrorDialog(message)
        licenseUnknownErrorDialog.show(childFragmentManager, "LicenseUnknownErrorDialog")
    }

    private fun showAddLicenseError() {
        // Shown on timeout: confirm dismisses the dialog and calls submitTransaction again,
        // printing only GeneralSecurityException or JSONException.
        val voteFailDialog = VoteConfirmDialog().apply {
            setListener(object : VoteConfirmDialog.ConfirmListener {
                override fun onConfirm() {
                    dismissAllowingStateLoss()
                    try {
                        submitTransaction()
                    } catch (e: GeneralSecurityException) {
                        e.printStackTrace()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })
        }
        voteFailDialog.show(childFragmentManager, "AddLicenseErrorDialog")
    }

    private fun showWalletAlreadyBoundError() {
        val walletAlreadyBoundErrorDialog = WalletAlreadyBoundErrorDialog().apply {
            setListener(object : WalletAlreadyBoundErrorDialog.Listener {
                override fun onChangeWallet() {
                    val accounts = viewModel.accounts
                    // With several accounts the user picks one; otherwise a wallet is added
                    if (accounts.isNotEmpty() && accounts.size != 1) {
                        // Sets the confirmed flag before the account list is shown; this is the
                        // only branch for two or more accounts.
                        viewModel.setConfirmed(true)
                        (this@AddSensorFragment.activity as? AddSensorActivity)?.setTitleAndShowFragment(
                            this@AddSensorFragment.resources.getString(R.string.choose_account),
                            ChooseAccountFragment()
                        )
                    } else {
                        // With zero or one account, wallet creation is launched, and its result
                        // comes back through resultLauncher.
                        resultLauncher.launch(CreateWalletContractInput(null, isFromAddSensorFlow = true))
                    }
                }

                override fun onCancel() {
                    // Cancelling ends the whole add-sensor activity, not only this screen.
                    this@AddSensorFragment.requireActivity().finish()
                }
            })
        }
        walletAlreadyBoundErrorDialog.show(
            childFragmentManager,
            "WalletAlreadyBoundErrorDialog"
        )
    }

    private fun showInsufficientFundsDialog() {
        AuthErrorDialog.create(
            getString(R.string.insufficient_funds),
            isCancelable = true
        ).show(childFragmentManager, "insufficientFundsDialog")
    }

    private fun showSetupSuccessDialog() {
        // Wi-Fi setup instructions are requested only when the sensor code matches TU or IN.
        val showInstructions = sensorInfo?.code == CountryCode.TU.code ||
                sensorInfo?.code == CountryCode.IN.code
        val sensorName = sensorInfo?.name
        val dialog = WifiSetupPromptDialog.newInstance(showInstructions)
        dialog.setOnConfirm {
            requireActivity().finish()
            // A name starting with TURTLE_ opens the Turtle Wi-Fi setup, and any other name opens
            // the Terabee one; a null name only closes the activity.
            sensorName?.let { name ->
                if (name.startsWith("TURTLE_")) {
                    sensorSetupWifiNavigator.openTurtleWifiSetup(requireContext(), name)
                } else {
                    sensorSetupWifiNavigator.openTerabeeWifiSetup(requireContext(), name)
                }
            }
        }
        dialog.setOnCancel {
            requireActivity().finish()
        }
        dialog.show(childFragmentManager, "ConfigurationSuccessDialog")
    }

}
