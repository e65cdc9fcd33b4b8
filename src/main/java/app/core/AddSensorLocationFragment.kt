/*
 * Lets the user pick a sensor's position on a map and hands it to the activity-shared
 * AddSensorViewModel before moving to the summary step. When the map is ready, the camera is
 * centred on the device's last known location if a location permission is held. Each time the
 * camera comes to rest, its centre becomes the chosen position and is reported to the view model,
 * whose locationAddress result then fills in the place text. Picking an address from the
 * autocomplete search moves the camera there. Confirm proceeds only after at least one camera-idle
 * event has produced a position.
 */
package app.core

import android.Manifest.permission as perm
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import io.taltetia.addsensor.ui.AddSensorActivity
import io.taltetia.addsensor.ui.AddSensorViewModel
import kotlin.lazy

class AddSensorLocationFragment : BaseFragment(), MapReadyCallback {

    private lateinit var binding: ChooseLocationBinding

    private val viewModel: AddSensorViewModel by activityViewModels()

    var formState: FormState? = null
    var googleMap: MapController? = null

    private lateinit var fusedLocationClient: DeviceLocationClient

    var lastLocation: LatLng? = null
    /**
     * Stays null until the first camera-idle event, so the copy calls in the address observer and
     * in moveToAddress do nothing before then.
     */
    private var chosenPosition: ChoosePositionResponse? = null

    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * created, which the Activity Result API requires before the fragment is started.
     */
    private var permissionLauncher =
        registerForActivityResult(RequestPermissionsContract()) { permissions ->
            onPermissionsResult(permissions)
        }

    private fun onPermissionsResult(permissions: Map<String, @JvmSuppressWildcards Boolean>) {
        // Proceeds only if every requested permission was granted; an empty result map also passes
        // all(), and requestLastLocation then re-checks the permission itself.
        if (permissions.values.all { it }) {
            requestLastLocation()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ChooseLocationBinding.inflate(inflater, container, false)

        // fill observable data
        formState = viewModel.formState

        // If the child map fragment is missing, getMapAsync is never called, googleMap stays null
        // and every camera call below is skipped by the safe calls.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment?
        mapFragment?.getMapAsync(this)

        fusedLocationClient = LocationClientFactory.getFusedLocationProviderClient(requireContext())

        // A null or empty address hides the label; the place is copied into chosenPosition only if
        // a camera-idle event has already created it.
        observeResult(
            viewModel.locationAddress,
            viewLifecycleOwner,
            onSuccess = { address ->
                binding.address.visibility = if (address.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.address.text = address

                // Also update the position object
                chosenPosition = chosenPosition?.copy(place = address)

            },
        )

        binding.btnMyLocation.setOnClickListener {
            requestLocationPermission()
        }

        binding.btnConfirm.setOnClickListener {
            onConfirmClick()
        }

        binding.atvLocationLog.setOnEditorActionListener { textView, actionId, keyEvent ->
            onSearchEditorAction(textView, actionId, keyEvent)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The lazily built adapter outlives the view, so it is attached again on every resume and
        // detached in onDestroyView.
        setupAddressSearch()
        (activity as AddSensorActivity).setTitleText(
            getString(R.string.set_sensor_location)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // remove adapter
        binding.atvLocationLog.setAdapter(null)
    }

    override fun onBackPressed(): Boolean {
        // Clears the coordinates in the shared view model when leaving this screen with back.
        viewModel.setCoordinates(null)
        return true
    }

    override fun onMapReady(googleMap: MapController) {
        this.googleMap = googleMap
        // Does nothing without permission, because requestLastLocation checks permission first.
        requestLastLocation()
        googleMap.setOnCameraIdleListener {
            onCameraIdle()
        }
    }

    /**
     * Example: camera resting at 52.52, 13.40 sends onLocationChanged(52.52, 13.40) and sets
     * chosenPosition to (52.52, 13.40, null); the place is filled in later by the locationAddress
     * observer.
     */
    private fun onCameraIdle() {
        val target = googleMap?.cameraPosition?.target
        if (target != null) {
            viewModel.onLocationChanged(target.latitude, target.longitude)
            chosenPosition = ChoosePositionResponse(target.latitude, target.longitude, null)
        }
    }

    private fun onConfirmClick() {
        if (chosenPosition != null) {
            viewModel.setCoordinates(chosenPosition as ChoosePositionResponse)
            (activity as? AddSensorActivity)?.setTitleAndShowFragment(
                resources.getString(R.string.summary),
                SummaryFragment()
            )
        }
    }

    private fun requestLocationPermission() {

        val permissionsToRequest = arrayOf(
            perm.ACCESS_FINE_LOCATION,
        )

        when {
            // Either fine or coarse location is enough to skip the dialog, but only fine location
            // is requested.
            Permissions.checkSelfPermission(requireContext(), perm.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED || Permissions.checkSelfPermission(
                requireContext(),
                perm.ACCESS_COARSE_LOCATION
            ) ==
                    PackageManager.PERMISSION_GRANTED -> {
                requestLastLocation()
            }

            else -> {
                // An explanation dialog comes first; the system permission request is launched
                // only when the user accepts it.
                val dialog = GpsPermissionDialog()
                dialog.setOnAcceptListener(object : GpsPermissionDialog.OnAcceptListener {
                    override fun onAccept() {
                        permissionLauncher.launch(permissionsToRequest)
                    }
                })
                dialog.show(
                    childFragmentManager,
                    "GPSDialog"
                )
            }
        }

    }

    private fun onSearchEditorAction(
        textView: TextView,
        actionId: Int,
        keyEvent: KeyEvent?
    ): Boolean {
        // On Done, the adapter's first address is used if there is one; the field is cleared
        // either way, and returning false leaves the event to default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val address = addressAdapter.getFirstAddress()
            if (address != null) {
                binding.atvLocationLog.dismissDropDown()
                moveToAddress(address)
            }
            binding.atvLocationLog.setText("")
        }

        return false
    }

    private fun moveToAddress(address: Address) {
        // Only updates an existing position; the camera move below triggers a camera-idle event
        // that replaces chosenPosition with the new centre anyway.
        chosenPosition = chosenPosition?.copy(
            latitude = address.latitude,
            longitude = address.longitude,
        )
        googleMap?.moveCamera(
            CameraUpdates.newLatLngZoom(
                LatLng(address.latitude, address.longitude),
                17f
            )
        )
    }

    /**
     * Lazy so that requireContext is called on first use, after the fragment is attached.
     */
    private val addressAdapter by lazy {
        AddressAutoCompleteAdapter(requireContext())
    }

    private fun setupAddressSearch() {
        binding.atvLocationLog.setAdapter(addressAdapter)
        binding.atvLocationLog.setOnItemClickListener { parent, listitem, pos, id ->
            val address = parent.adapter.getItem(pos) as Address
            AppLog.debug(address.toString())
            moveToAddress(address)
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLastLocation() {
        // Guards every caller, including onMapReady and the permission result, which can run
        // without a granted permission.
        if (Permissions.checkSelfPermission(
                requireContext(),
                perm.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && Permissions.checkSelfPermission(
                requireContext(),
                perm.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            AppLog.debug("no permission, return")
            return
        }

        googleMap?.isMyLocationEnabled = true

        // The last known location may be null, in which case the camera stays where it is; the
        // listener is bound to the activity, so it is dropped when the activity stops.
        fusedLocationClient.lastLocation
            .addOnSuccessListener(requireActivity()) { location: Location? ->
                // Got last known location. In some rare situations this can be null.
                if (location != null) {
                    lastLocation = LatLng(location.latitude, location.longitude)
                    googleMap?.moveCamera(
                        CameraUpdates.newLatLngZoom(
                            LatLng(
                                location.latitude, location.longitude
                            ), 17f
                        )
                    )
                }
            }
    }

}
