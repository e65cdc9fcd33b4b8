/*
 * Shows the home list of sensors and vote items, filtered by the indoor, around-you or outdoor
 * radio choice, and fetches it through SensorViewModel. The observers set up in onCreate react to
 * the license count, the list items, the KYC status and the KYC session id. onStart asks for KYC
 * status, while onResume reloads licenses and sensors and then turns to location. With location
 * permission, fused updates every 30 s or 100 m feed latitude and longitude into the same
 * getHomeState call, and onPause removes them. The options menu switches between a plain add item
 * and a license-count action view, based on login state and licenseCount.
 */
package io.taltetia.app.ui.home.sensors

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.fragment.app.createViewModelLazy
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import io.taltetia.app.R
import io.taltetia.app.ui.home.HomeActivity
import app.core.AbstractBase
import app.core.ActionDialogFragment
import app.core.AddSensorNavigator
import app.core.AppLogger
import app.core.AuthErrorDialog
import app.core.BaseFragment
import app.core.ConfirmDialogFragment2
import app.core.ContextUtils
import app.core.FragmentSensorsBinding
import app.core.ItemCallback
import app.core.KycStatus
import app.core.KycVerificationLauncher
import app.core.LocationRationaleDialog
import app.core.LoginDialog
import app.core.LoginNavigator
import app.core.Navigator2
import app.core.SensorListAdapter
import app.core.SensorLocation2
import app.core.SensorStatusItem
import app.core.SpacingItemDecoration
import app.core.VoteItem
import app.core.observeResult
import app.core.showGenericError

class SensorFragment : BaseFragment() {

    lateinit var loginNavigator: LoginNavigator
    lateinit var addSensorNavigator: AddSensorNavigator
    private var _binding: FragmentSensorsBinding? = null
    private var loginDialog: LoginDialog? = null

    /**
     * Derived on each read from the current radio buttons. With no binding, or with neither indoor
     * nor around-you checked, it falls back to OUTDOOR, so a read after onDestroyView gives
     * OUTDOOR.
     */
    private val locationType: SensorLocation2
        get() = when {
            _binding?.indoorRadioButton?.isChecked == true -> SensorLocation2.INDOOR
            _binding?.aroundYouRadioButton?.isChecked == true -> SensorLocation2.AROUND_YOU
            else -> SensorLocation2.OUTDOOR
        }

    /**
     * Holds the last value from viewModel.licenseCount. It only reaches the menu when the menu is
     * next created, which is why the observer invalidates the options menu.
     */
    private var licenseCount: Int = 0
    /**
     * These three are assigned in onCreateMenu; updateMenuItems must not run before that, or the
     * lateinit access throws.
     */
    private lateinit var defaultMenuItem: MenuItem
    private lateinit var addLicenseMenuItem: MenuItem
    private lateinit var countTextView: TextView

    /**
     * Set only by the permission callback and never reset, so after one denial
     * requestLocationPermission skips the rationale for the rest of this fragment instance.
     */
    private var locationPermissionDenied = false
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Also serves as the flag that updates are active: non-null means startLocationUpdates has
     * already registered the callback, and stopLocationUpdates clears it again.
     */
    private var locationRequest: LocationRequest? = null

    private val locationIntervalMs: Long = 30 * 1000 // 30 sec
    private val smallestDisplacement: Float  = 100f  // 100m

    /**
     * Hands this fragment to both the store provider and the factory provider, so the view model
     * is scoped to this fragment and not to the activity.
     */
    private val fragmentProvider = FragmentProvider(this)

    private val viewModel: SensorViewModel by createViewModelLazy(
        SensorViewModel::class,
        ViewModelStoreProvider(fragmentProvider),
        factoryProducer = ViewModelFactoryProvider(fragmentProvider, this)
    )

    /**
     * Registered as a field because the launcher must exist before the fragment reaches STARTED.
     * Updates start if any requested permission is granted. A denial is remembered so the
     * rationale is not shown again on resume.
     */
    private val permissionLauncher = registerForActivityResult(
        RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.any { it }) {
            startLocationUpdates()
        } else {
            locationPermissionDenied = true
        }
    }

    /**
     * Non-null accessor, valid only between onCreateView and onDestroyView, where it throws;
     * callbacks that may arrive later use _binding? instead.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSensorsBinding.inflate(inflater, container, false)

        binding.sensorsRecyclerView.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimension(R.dimen.margin_default).toInt()
            )
        )
        // Pull-to-refresh reloads with includeOwned true and clears the spinner at once, not when
        // data arrives; progress is shown through setLoading from the homeItems observer.
        binding.pullToRefresh.setOnRefreshListener {
                loadSensors(true)
                binding.pullToRefresh.isRefreshing = false
            }

        return binding.root
    }

    /**
     * With both coordinates null this asks for the home list for the current radio selection; the
     * location callback makes the same call with coordinates and includeOwned false.
     */
    fun loadSensors(includeOwned: Boolean) {
        viewModel.getHomeState(locationType, null, null, includeOwned)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The client reference is dropped with the view; onPause has already removed the callback,
        // so a later startLocationUpdates builds a new client.
        fusedLocationClient = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // A single LoginDialog instance is kept and reused each time the radio group needs it.
        loginDialog = LoginDialog()

        // A new license count invalidates the menu so that updateMenuItems can show or hide the
        // counter when the menu is rebuilt.
        viewModel.licenseCount.observeResult(this, {
            licenseCount = it
            requireActivity().invalidateOptionsMenu()
        }, {
            requireActivity().showGenericError()
        })

        viewModel.homeItems.observeResult(
            this,
            {
                setSensorList(it)
            },
            { requireActivity().showGenericError() },
            { setLoading(it) }
        )

        viewModel.kycStatusData.observeResult(this, {
            // STATUS_0 always asks the user to verify; STATUS_1 offers the upgrade only when
            // viewModel.isLoggedIn() is false; any other status shows nothing.
            when (it) {
                KycStatus.STATUS_0 -> showKycVerifyDialog()
                KycStatus.STATUS_1 -> {
                    if (!viewModel.isLoggedIn()) showKycUpgradeDialog()
                }
                else -> {}
            }
        })

        // A session id opens verification, and reloadUser runs right after the launch call, not
        // after the verification flow returns.
        viewModel.kycSessionIdData.observeResult(this, {
            KycVerificationLauncher.launch(requireContext(), it)
            viewModel.reloadUser()
        }, {
            requireActivity().showGenericError()
        })
    }

    private fun showImportWalletDialog() {
        val msg = getString(R.string.vote_import_wallet)
        val dialog = AuthErrorDialog(msg, R.string.ok)
        dialog.setListener(ImportWalletListener(dialog))
        dialog.show(parentFragmentManager, "ImportWalletDialog")
    }

    /**
     * A new adapter is built for each list result. Taps on a SensorStatusItem open that sensor's
     * detail, taps on a VoteItem go through showMessage, and other items do nothing. The _binding?
     * access skips the update when no view exists.
     */
    private fun setSensorList(items: List<AbstractBase>) {
        _binding?.sensorsRecyclerView?.adapter = SensorListAdapter(
            items,
            object : ItemCallback<AbstractBase> {
                override fun accept(value: AbstractBase) {
                    when (value) {
                        is SensorStatusItem -> {
                            Navigator2.openSensorDetail(
                                requireContext(),
                                value.sensor.sensorId
                            )
                        }
                        is VoteItem -> {
                            showMessage(value)
                        }
                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * Confirm reloads the user, decline calls setUserFlag(true), and neutral requests a KYC
     * session id, which the kycSessionIdData observer turns into a verification launch.
     */
    private fun showKycUpgradeDialog() {
        val upgradeDialog = ConfirmDialogFragment2()
        upgradeDialog.setListener(object : ConfirmDialogFragment2.Listener {

            override fun onConfirm() {
                viewModel.reloadUser()
            }

            override fun onDecline() {
                viewModel.setUserFlag(true)
            }

            override fun onNeutral() {
                viewModel.getKycSessionId()
            }
        })
        upgradeDialog.show(parentFragmentManager, "kycUpgradeDialog")
    }

    /**
     * Positive requests a session id and leads to the same launch path as the upgrade dialog;
     * negative only reloads the user.
     */
    private fun showKycVerifyDialog() {
        val actionDialog = ActionDialogFragment()
        actionDialog.setListener(object : ActionDialogFragment.Listener {
            override fun onNegative() {
                viewModel.reloadUser()
            }

            override fun onPositive() {
                viewModel.getKycSessionId()
            }
        })
        actionDialog.show(parentFragmentManager, "kycVerifyDialog")
    }

    /**
     * Clearing locationRequest lets the next startLocationUpdates register again. After
     * onDestroyView the client is null, so the removal call is skipped.
     */
    private fun stopLocationUpdates() {
        AppLogger.log("stop location updates")
        fusedLocationClient?.removeLocationUpdates(locationCallback)
        locationRequest = null
    }

    override fun onPause() {
        super.onPause()
        stopLocationUpdates()
    }

    private fun updateMenuItems() {
        // With licenses, the plain add item hides and the license item shows its count; for
        // example 3 displays "3". With zero or fewer, the counter is gone.
        if (licenseCount > 0) {
            defaultMenuItem.isVisible = false
            addLicenseMenuItem.isVisible = true
            countTextView.visibility = View.VISIBLE
            countTextView.text = licenseCount.toString()
        } else {
            defaultMenuItem.isVisible = true
            addLicenseMenuItem.isVisible = false
            countTextView.visibility = View.GONE
        }
    }

    /**
     * Each resume refreshes the menu, the licenses and the list, then turns location back on,
     * because onPause stopped it.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().invalidateOptionsMenu()
        viewModel.getLicenses()
        loadSensors(true)
        // Runs on every resume. If permission is still missing and was not denied, the rationale
        // dialog shows again.
        requestLocationPermission()
    }

    override fun onStart() {
        super.onStart()
        // KYC status is fetched on every start, so the KYC dialogs can appear again each time the
        // fragment starts.
        viewModel.getKycStatus()
    }

    override fun onLoginStateChanged(isUserLogged: Boolean) {
        super.onLoginStateChanged(isUserLogged)

        // The listener is replaced on every login state change so it captures the current
        // isUserLogged. Choosing indoor or around-you while logged out shows the login dialog;
        // dismissing it checks outdoor, which fires this listener again. Every change, allowed or
        // not, reloads with includeOwned false.
        binding.locationRadioGroup.setOnCheckedChangeListener { _, _ ->
            if (
                (binding.indoorRadioButton.isChecked || binding.aroundYouRadioButton.isChecked) &&
                !isUserLogged
            ) {
                    loginDialog?.setListener(object : LoginDialog.Listener {
                        override fun onLogin() {
                            (activity as? HomeActivity)?.navigateToLearn()
                        }
                        override fun onDismiss() {
                            binding.outdoorRadioButton.isChecked = true
                        }
                    })
                    loginDialog?.show(parentFragmentManager, "LoginDialog")
                }
                loadSensors(false)
            }

    }

    @SuppressLint("AlwaysShowAction")
    override fun onCreateMenu(menu: Menu, inflater: MenuInflater, isUserLogged: Boolean) {
        // Clearing first keeps items from piling up when the menu is rebuilt after
        // invalidateOptionsMenu.
        menu.clear()

        inflater.inflate(R.menu.menu_sensors, menu)

        defaultMenuItem = menu.findItem(R.id.action_add)
        addLicenseMenuItem = menu.findItem(R.id.action_add_license)
        val actionView = addLicenseMenuItem.actionView!!
        countTextView = actionView.findViewById(R.id.tvLicensesCount)

        // A custom action view does not pass its clicks to the menu item, so taps are forwarded to
        // onOptionsItemSelected here.
        actionView.setOnClickListener {
            onOptionsItemSelected(addLicenseMenuItem)
        }

        // When logged out, the add item shows a profile icon that opens login in handleMenuItem,
        // and the license item is hidden. When logged in, licenseCount decides which item shows.
        if (!isUserLogged) {
            defaultMenuItem.setIcon(R.drawable.icon_profile)
            addLicenseMenuItem.isVisible = false
            defaultMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        } else {
            updateMenuItems()
        }
    }

    override fun handleMenuItem(
        item: MenuItem,
        isUserLogged: Boolean
    ): Boolean {
        // Both branches require a HomeActivity host, because the cast throws otherwise. The method
        // returns true for every item, whether it matched a branch or not.
        when (item.itemId) {
            R.id.action_add -> {
                if (!isUserLogged) {
                    loginNavigator.openLogin(activity as HomeActivity)
                } else {
                    addSensorNavigator.openAddSensor(activity as HomeActivity)
                }
            }
            R.id.action_add_license -> {
                addSensorNavigator.openAddSensor(activity as HomeActivity)
            }
        }
        return true
    }

    private fun showMessage(item: VoteItem) {
        // The import wallet dialog shows only for a non-empty proposal that has a title and is not
        // locked; every other vote item opens the governance vote screen with its proposal.
        if (!item.proposal.isEmpty() && !item.proposal.title.isNullOrEmpty() && !item.isLocked()) {
            showImportWalletDialog()
        } else {
            Navigator2.openGovernanceVote(requireContext(), item.proposal)
        }
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationAvailability(isAvailable: LocationAvailability) {
            AppLogger.log("is location available $isAvailable")
            super.onLocationAvailability(isAvailable)
        }

        // Each result reloads the home list at the last location with includeOwned false and keeps
        // the current radio choice; a result without lastLocation is dropped.
        override fun onLocationResult(result: LocationResult) {
            if (result == null) {
                AppLogger.log("Location result null")
                return
            } else {
                AppLogger.log("New location received")
                val latitude = result.lastLocation?.latitude ?: return
                val longitude = result.lastLocation?.longitude ?: return
                viewModel.getHomeState(locationType, latitude, longitude, false)
            }
        }
    }

    private fun startLocationUpdates() {
        AppLogger.log("request location updates")
        // Prevents a second registration of the callback when both the permission result and
        // onResume reach this method.
        if (locationRequest != null) {
            AppLogger.log("location updates already requested, skip")
            return
        }
        // Either fine or coarse permission is enough; the method stops only when both are missing.
        if (
            ContextUtils.checkPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextUtils.checkPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            AppLogger.log("no permission, return")
            return
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // Updates are requested at most every 30 s and only after 100 m of movement. They are
        // delivered on the main looper, so the callback runs on the UI thread.
        locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(locationIntervalMs)
            .setFastestInterval(locationIntervalMs)
            .setSmallestDisplacement(smallestDisplacement)
        fusedLocationClient?.requestLocationUpdates(
            locationRequest!!, locationCallback, Looper.getMainLooper()
        )
    }

    private fun requestLocationPermission() {
        // The rationale shows only when both permissions are missing and no denial was recorded.
        // Otherwise startLocationUpdates runs, and it returns early if permission is still absent
        // after a denial.
        if (
            ContextUtils.checkPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextUtils.checkPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            !locationPermissionDenied
        ) {
            val permissionRationaleDialog = LocationRationaleDialog()
            permissionRationaleDialog.setListener(object : LocationRationaleDialog.Listener {
                override fun onConfirm() {
                    // Fine and coarse location are requested together, so the result map holds
                    // two entries.
                    permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                }
            })
            permissionRationaleDialog.show(parentFragmentManager, "SensorFragment")
        } else {
            startLocationUpdates()
        }
    }
}
