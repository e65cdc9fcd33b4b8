package io.taltetia.app.ui.sensorDetails.changeSensorPositionActivity

import android.location.Address
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.core.ActivityChangePositionOnMapBinding
import app.core.AddressAutoCompleteAdapter
import app.core.BaseActivity2
import app.core.observeResult
import app.core.showGenericError
import app.core.showResDialog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import io.taltetia.app.R
import io.taltetia.app.ui.sensorDetails.SensorDetailViewModel

/**
 * Moves a sensor. The user pans the map (or picks a searched address); the camera target when it
 * stops is the new position, shown with its address, and Confirm sends it. Opened by
 * Navigator2.openChangePositionOnMap with the sensor's id and its current coordinates, if any.
 */
class ChangePositionOnMapActivity : BaseActivity2(), OnMapReadyCallback {

    private lateinit var binding: ActivityChangePositionOnMapBinding
    private val viewModel: SensorDetailViewModel by viewModels()

    private val sensorId by lazy { intent.getStringExtra("sensor_id") }
    private var map: GoogleMap? = null
    private var position: LatLng? = null

    private val addressAdapter by lazy { AddressAutoCompleteAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePositionOnMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // The coordinates are put as nullable numbers, so they arrive boxed or not at all.
        val latitude = intent.extras?.get("lat") as? Double
        val longitude = intent.extras?.get("long") as? Double
        if (latitude != null && longitude != null) position = LatLng(latitude, longitude)

        (supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(this)

        binding.searchInput.setAdapter(addressAdapter)
        binding.searchInput.setOnItemClickListener { parent, _, pos, _ ->
            moveTo(parent.adapter.getItem(pos) as Address)
        }
        binding.confirmButton.setOnClickListener { confirmPosition() }

        observeResult(
            viewModel.getAddressResult(),
            this,
            onSuccess = { address ->
                binding.address.visibility = if (address.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.address.text = address
            }
        )
        observeResult(
            viewModel.getChangePositionResult(),
            this,
            onSuccess = {
                if (it) showResDialog(R.string.sensor_position_changed, "changePositionDialog") { finish() }
                else showGenericError()
            },
            onError = { showGenericError() },
            onLoading = { setLoaderVisible(it) }
        )
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        position?.let { googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 17f)) }
        googleMap.setOnCameraIdleListener {
            val target = googleMap.cameraPosition.target
            position = target
            viewModel.reverseGeocode(target.latitude, target.longitude)
        }
    }

    private fun moveTo(address: Address) {
        binding.searchInput.setText("")
        val target = LatLng(address.latitude, address.longitude)
        position = target
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 17f))
    }

    private fun confirmPosition() {
        val id = sensorId ?: return
        val target = position ?: return
        viewModel.changeSensorPosition(id, target.latitude, target.longitude)
    }
}
