/*
 * Shows a Google map of pollution data and connects its camera, filter panel, address search and
 * location button to MapsViewModel. onViewCreated asks for the map asynchronously and registers
 * the click listeners. Once onMapReady stores the map, every camera stop sends the visible bounds
 * and the truncated zoom to the view model. Five view-model results are observed, and each
 * map-drawing handler clears the whole map before drawing, so the latest emission replaces any
 * polygons, clusters or sensor pins. Filter clicks only call view-model setters, and the panel is
 * redrawn from the MapSettings result. The zoom label and the detail toggle switch state at zoom
 * 12.
 */
package io.taltetia.app.ui.home.maps

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import app.core.AddressAutoCompleteAdapter
import app.core.AppLogger
import app.core.BaseFragment
import app.core.BoundingBox
import app.core.Cluster
import app.core.ClusterMarkerBinding
import app.core.FragmentMapsBinding
import app.core.GeohashDetailFragment
import app.core.GpsDialog
import app.core.InformativeDialog
import app.core.LoginNavigator
import app.core.MapSettings
import app.core.MathUtils
import app.core.Navigator2
import app.core.PollutionType
import app.core.ProgressUtils
import app.core.SensorIcons
import app.core.SensorLocation
import app.core.SensorPinEntity
import app.core.WalletDialog
import app.core.observeResult
import app.core.showResDialog
import app.core.toLocation
import dagger.hilt.android.AndroidEntryPoint
import io.taltetia.app.R
import io.taltetia.app.ui.home.HomeActivity
import javax.inject.Inject

/**
 * Hilt fills loginNavigator when the fragment attaches; the onAddMenuClick handler is its only
 * user here.
 */
@AndroidEntryPoint
class MapsFragment : BaseFragment(), OnMapReadyCallback {

        @Inject
        lateinit var loginNavigator: LoginNavigator

        /**
         * Valid only between onCreateView and onDestroyView; every use dereferences it with !!, so
         * a call outside that window throws.
         */
        private var binding: FragmentMapsBinding? = null
        /**
         * Stays null until onMapReady. Every map call goes through ?., so results that arrive
         * earlier draw nothing and are not replayed here.
         */
        private var googleMap: GoogleMap? = null
        /**
         * Must be assigned before requestCurrentLocation reads lastLocation; onViewCreated sets it
         * right after requesting the map.
         */
        private lateinit var fusedLocationClient: FusedLocationProviderClient
        /**
         * Written on each successful fix in moveToLocation.
         */
        private var lastLatLng: LatLng? = null
        /**
         * Scoped to this fragment, so it survives configuration changes but not removal of the
         * fragment.
         */
        private val viewModel: MapsViewModel by viewModels()
        // deal with permission response
        private val permissionLauncher: ActivityResultLauncher<Array<String>> =
                registerForActivityResult(
                        ActivityResultContracts.RequestMultiplePermissions(),
                        ::onPermissionsResult
                )

        /**
         * Runs after the system permission prompt that the GpsDialog confirmation launches. A
         * grant centres the camera at the wide INITIAL_ZOOM, not INDEPTH_ZOOM. An outright denial
         * leaves the camera where it is.
         */
        private fun onPermissionsResult(result: Map<String, Boolean>) {
                // any() also accepts an approximate-only grant; requestCurrentLocation checks the
                // permissions again, so the camera moves only after a real grant.
                val granted = result.values.any { it }
                if (granted) requestCurrentLocation(INITIAL_ZOOM)
        }

        /**
         * Lazy because requireContext() only works once the fragment is attached; used as the base
         * size for cluster icons.
         */
        private val smallIconSizePx by lazy {
                ProgressUtils.dpToPx(30, requireContext())
        }
        /**
         * Upper size for cluster icons, passed as the second argument to MathUtils.clamp.
         */
        private val largeIconSizePx by lazy {
                ProgressUtils.dpToPx(60, requireContext())
        }
        /**
         * Built once per fragment instance. It is attached to the search field in onResume and
         * detached in onPause.
         */
        private val addressAdapter by lazy {
                AddressAutoCompleteAdapter(
                        requireContext()
                )
        }

        /**
         * Called only because onCreate turns on setHasOptionsMenu(true).
         */
        @SuppressLint("AlwaysShowAction")
        override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
                // Registered users get no extra item. Everyone else gets a profile icon that
                // always shows in the bar and leads to login.
                if (!viewModel.userRepository.isRegistered()) {
                        val add = menu.add("add")
                        add.setIcon(R.drawable.icon_profile)
                        add.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                        add.setOnMenuItemClickListener { onAddMenuClick( it ) }
                }
        }

        /**
         * Configures the map once it is available and wires its camera, polygon and marker
         * callbacks.
         */
        @SuppressLint("PotentialBehaviorOverride")
        override fun onMapReady(map: GoogleMap) {
                // Runs each time the map becomes ready while the user is unverified, so recreating
                // the view shows the dialog again.
                if( ! viewModel.isUserVerified ) showInformativeDialog()
                // Must be stored before requestCurrentLocation, which turns on the location layer
                // and animates the camera through this field.
                googleMap = map
                // Sets a fixed starting position, so the camera has a set place until a location
                // fix animates it away.
                map.moveCamera( CameraUpdateFactory.newLatLng( LatLng( 45.0, 7.0 ) ) )
                // Does nothing without a location permission; no prompt is shown from here.
                requestCurrentLocation(INITIAL_ZOOM)
                // Zoom is confined to 3–17; INDEPTH_ZOOM equals the maximum.
                map.setMinZoomPreference( 3.0F )
                map.setMaxZoomPreference( 17.0F )
                map.uiSettings.apply {
                        isZoomControlsEnabled = false   // no default +/– buttons
                        isCompassEnabled      = false   // no compass blob
                        isMyLocationButtonEnabled = false
                        isMapToolbarEnabled=false
                }
                // Fires after every pan, zoom or programmatic animation, so every camera move ends
                // in refreshVisibleArea.
                map.setOnCameraIdleListener {
                   onCameraIdle()
                }
                map.setOnPolygonClickListener { onPolygonClick(it)  }
                // Returning true consumes the click, so the map's default behaviour of centring
                // and opening an info window does not run.
                map.setOnMarkerClickListener { marker ->
                        onMarkerClick( marker )
                        true
                }
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
                binding = FragmentMapsBinding.inflate(inflater, container, false)
                // The binding was assigned one line above, so the !! cannot fail here.
                return binding!!.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)

                // map fragment setup
                ( childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync( this )
                // Bound to the activity, not the fragment context.
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
                binding!!.mapContent.locationButton.setOnClickListener { onLocationButtonClick(it) }
                // Keyboard actions from the search field go to onEditorAction.
                binding!!.mapContent.atvLocationLog.setOnEditorActionListener{ t, a, e -> onEditorAction(t,a,e)  }
                // ── wire filter-button clicks ──────────────
                binding!!.sensorPanel.pm25Filter.setOnClickListener    { onPm25Click(it) }
                binding!!.sensorPanel.coFilter.setOnClickListener      { onCoClick(it)   }
                binding!!.sensorPanel.no2Filter.setOnClickListener     { onNo2Click(it)  }
                binding!!.sensorPanel.o3Filter.setOnClickListener      { onO3Click(it)   }
                binding!!.sensorPanel.aqiFilter.setOnClickListener     { onAqiClick(it)  }
                // The category filters are included layouts, so the listeners attach to their
                // inner button views.
                binding!!.sensorPanel.allSensorsFilter.button.setOnClickListener({ onAllSensorClick(it)})
                binding!!.sensorPanel.globalOutdoorFilter.button.setOnClickListener({onGlobalOutdoorClick(it) })
                binding!!.sensorPanel.outdoorFilter.button.setOnClickListener({ onOutdoorClick(it)})
                binding!!.sensorPanel.wearableFilter.button.setOnClickListener({onWearableClick(it)})
                binding!!.sensorPanel.indoorFilter.button.setOnClickListener({onIndoorClick(it)})
                binding!!.mapContent.detailedToggle.setOnClickListener{ onToggleClick(it) }
                // Must run after the view exists, because every observer is tied to
                // viewLifecycleOwner.
                observeViewModel()
        }

        override fun onResume() {
                super.onResume()
                // Reattaches the search adapter on every resume, matching the detach in onPause.
                setupAddressSearch()
        }

        override fun onPause() {
                super.onPause()

                // Detaching the adapter stops the dropdown from using it while the fragment is not
                // in front.
                binding!!.mapContent.atvLocationLog.setAdapter( null )
        }

        override fun onDestroyView() {
                super.onDestroyView()
                binding = null      // free the View from memory
        }

        override fun onCreate( savedInstanceState: Bundle? ) {
                super.onCreate(savedInstanceState)
                // Without this, onCreateOptionsMenu is never called for this fragment.
                setHasOptionsMenu(true)
        }

        private fun observeViewModel() {
                // Only the geohash result passes an error handler; the other observers rely on
                // observeResult's defaults.
                observeResult( viewModel.geoHashes, viewLifecycleOwner, this::addPolygons, ErrorLogger::logError )
                observeResult( viewModel.clusters, viewLifecycleOwner, this::addClusterMarkers )
                observeResult( viewModel.mapSettingsFlow, viewLifecycleOwner, this::updateSensorPanel )
                observeResult( viewModel.mySensors, viewLifecycleOwner, this::addSensorMarkers )
                // Tier-one geohashes use the same drawing path, so they replace whatever was drawn
                // last.
                observeResult( viewModel.tierOneGeoHashes, viewLifecycleOwner, this::addPolygons )
        }

        /**
         * Draws one marker per cluster, tagged with its map key, after wiping every existing
         * polygon and marker.
         */
        private fun addClusterMarkers(
                clusterMap: Map<String, Cluster>
        ) {
                googleMap?.clear()
                clusterMap.forEach { (id, cluster) ->
                        val options = createClusterMarker( cluster )
                        googleMap?.addMarker( options )?.tag = id
                }
        }

        private fun addPolygons(map: Map<String, PolygonOptions>) {
                // Like the other drawing handlers, this clears everything, not just earlier
                // polygons.
                googleMap?.clear()
                map.forEach { (id, poly) ->
                       googleMap?.addPolygon(poly)?.tag = id
                }
        }

        /**
         * Draws one coloured pin per sensor and tags it with its map key for onMarkerClick.
         */
        private fun addSensorMarkers(map: Map<String, SensorPinEntity>) {
                googleMap?.clear()
                map.forEach {
                        val entity = it.value
                        // Both coordinates must be non-zero. A pin at latitude 0.0 or longitude
                        // 0.0 alone is also skipped.
                        if( entity.lat != 0.0 &&  entity.lon != 0.0 ) {
                                // When the view model gives no colour string for the value, the
                                // gray resource is turned back into a string. For example, an
                                // opaque int 0xFFCCCCCC becomes "#ffcccccc", which
                                // Color.parseColor reads as #AARRGGBB.
                                val color = viewModel.getScaleLabel( entity.pollutionValue ) ?:
                                        "#" +
                                        Integer
                                                .toHexString( ContextCompat.getColor(
                                                        requireContext(),
                                                        R.color.light_gray
                                                ))

                                val marker = MarkerOptions()
                                        .icon( ProgressUtils.createMarkerIcon(
                                                requireContext(),
                                                Color.parseColor(color)
                                        ) )
                                        .position( LatLng( entity.lat, entity.lon ) )
                                // The sensor id tag lets onMarkerClick open the detail screen.
                                googleMap?.addMarker( marker  )?.tag = it.key
                        }
                }
        }

        /**
         * Redraws the whole filter panel from one MapSettings emission, so the buttons always show
         * the view model's state, not the last click.
         */
        @SuppressLint("InflateParams")
        private fun updateSensorPanel(state: MapSettings) {
                // 1) Title for the selected pollution type
                binding!!.sensorPanel.pollutionTitle.text = when (state.pollutionType) {
                        // Any pollution type not listed here falls back to the PM2.5 title.
                        PollutionType.PM25 -> resources.getString(R.string.pm2_5)
                        PollutionType.NO2  -> resources.getString(R.string.no2)
                        PollutionType.O3   -> resources.getString(R.string.o3)
                        PollutionType.C0   -> resources.getString(R.string.co)
                        PollutionType.AQI   -> resources.getString(R.string.aqi)
                       else       -> resources.getString(R.string.pm2_5)
                }

                // The icon follows the sensor category, not the pollution type.
                binding!!.sensorPanel.pollutionIcon.setImageResource(
                        SensorIcons.iconFor( state.category ))


                // 4) Color scale swatches
                state.scaleStops?.let {
                        // With scale stops present, the title and the colour scale are shown and
                        // rebuilt from scratch.
                        binding!!.sensorPanel.colorScale.root.visibility = View.VISIBLE
                binding!!.sensorPanel.pollutionTitle.visibility = View.VISIBLE
                // Clearing first keeps repeated emissions from stacking duplicate swatches.
                binding!!.sensorPanel.colorScale.container.removeAllViews()
                binding!!.sensorPanel.colorScale.container.orientation = LinearLayout.HORIZONTAL
                // Each stop becomes one swatch that shows its minValue and its colour. The view is
                // inflated without a parent, so it gets explicit WRAP_CONTENT params on addView.
                it.forEach {
                        // 1. Inflate individual color_scale_view.xml
                        val itemView = LayoutInflater.from(context)
                                .inflate(R.layout.color_scale_view, null)

                        // 2. Set scale value and background color
                        itemView.findViewById<TextView>(R.id.value).text = it.minValue.toString()
                        itemView.findViewById<View>(R.id.color).setBackgroundColor(Color.parseColor(it.color))

                        // 3. Add to container
                        binding!!.sensorPanel.colorScale.container.addView(itemView,
                                ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                        )
                }


                        } ?: kotlin.run {
                        // A null stop list hides the title and the scale but keeps their space
                        // (INVISIBLE, not GONE).
                        binding!!.sensorPanel.pollutionTitle.visibility = View.INVISIBLE
                        binding!!.sensorPanel.colorScale.root.visibility = View.INVISIBLE
                }
                // 3) Pollution-type buttons: only one active at a time
                binding!!.sensorPanel.aqiFilter.setChecked( state.pollutionType == PollutionType.AQI)
                binding!!.sensorPanel.pm25Filter.setChecked(state.pollutionType == PollutionType.PM25)
                binding!!.sensorPanel.no2Filter.setChecked(state.pollutionType == PollutionType.NO2)
                binding!!.sensorPanel.o3Filter.setChecked(state.pollutionType == PollutionType.O3)
                binding!!.sensorPanel.coFilter.setChecked(state.pollutionType == PollutionType.C0)

                // 2) Sensor-category buttons: only one active at a time
                binding!!.sensorPanel.allSensorsFilter.setActive( state.category == SensorLocation.GLOBAL_ALL_SENSOR)
                binding!!.sensorPanel.globalOutdoorFilter.setActive(state.category == SensorLocation.GLOBAL_OUTDOOR)
                binding!!.sensorPanel.indoorFilter.setActive( state.category == SensorLocation.INDOOR )
                binding!!.sensorPanel.wearableFilter.setActive( state.category == SensorLocation.WEARABLE )
                binding!!.sensorPanel.outdoorFilter.setActive( state.category == SensorLocation.OUTDOOR )
                // The legend is reset to hidden before enableZoomButtons runs. That call shows it
                // again only in detailed mode at zoom 12 or more.
                binding!!.sensorPanel.legend.visibility = View.GONE
                enableZoomButtons()
        }

        /**
         * Returns true so the menu treats the click as handled.
         */
        private fun onAddMenuClick(it: MenuItem): Boolean {
                loginNavigator.navigateToLogin(activity as HomeActivity)
                return true
        }

        private fun onCameraIdle() {
                // Every camera stop ends here.
                refreshVisibleArea()
        }

        private fun onToggleClick(view: View) {
                // Flips the detail flag held in the view model. Only the toggle's enabled state,
                // set at zoom 12 or more, limits when this can happen.
                val detailed = viewModel.isMapDetailed
                viewModel.setDetailed( ! detailed )
        }

        /**
         * Below zoom 12 this does nothing, leaving any disabled look from disableZoomButtons in
         * place.
         */
        private fun enableZoomButtons() {
                val zoom = viewModel.mapZoom
                // Uses the same threshold of 12 as updateZoomLabel; change both together.
                if( zoom != null && zoom >= 12 ) {
                        binding!!.mapContent.detailedToggle.isEnabled = true
                        // LightingColorFilter multiplies each channel of the background by the
                        // given colour and adds 1, which tints the button.
                        binding!!.mapContent.detailedToggle.background.colorFilter =
                                LightingColorFilter(
                                        ContextCompat.getColor(requireContext(), R.color.white_background),
                                        1
                                )
                        binding!!.mapContent.detailedToggle.setTextColor(
                                ContextCompat.getColor(
                                        requireContext(),
                                        R.color.darker_gray
                                )
                        )
                        binding!!.mapContent.secondaryButton.isEnabled = true
                        binding!!.mapContent.secondaryButton.background.colorFilter =
                                LightingColorFilter(
                                        ContextCompat.getColor(requireContext(), R.color.white_background),
                                        1
                                )
                        // In detailed mode the toggle takes the blue tint with light text. The
                        // scale title and swatches are hidden and the legend is shown in their
                        // place.
                        if( viewModel.isMapDetailed ) {
                                binding!!.mapContent.detailedToggle.background.colorFilter = LightingColorFilter(
                                        ContextCompat.getColor(requireContext(),R.color.blueColor),
                                        1
                                )
                              binding!!.mapContent.detailedToggle
                                      .setTextColor( ContextCompat.getColor(
                                              requireContext(),
                                              R.color.white_background
                                      ))
                                binding!!.sensorPanel.pollutionTitle.visibility = View.INVISIBLE
                                binding!!.sensorPanel.colorScale.root.visibility = View.INVISIBLE
                                binding!!.sensorPanel.legend.visibility = View.VISIBLE
                        }
                }
        }

        /**
         * Greys out and disables both buttons. Legend visibility is left to updateSensorPanel and
         * enableZoomButtons.
         */
        private fun disableZoomButtons() {
                binding!!.mapContent.detailedToggle.isEnabled = false
                binding!!.mapContent.detailedToggle.background.colorFilter =
                        LightingColorFilter(
                                ContextCompat.getColor(requireContext(),R.color.light_gray),
                                1
                        )
                binding!!.mapContent.detailedToggle.setTextColor( ContextCompat.getColor(
                        requireContext(),
                        R.color.darker_gray
                ) )
                binding!!.mapContent.secondaryButton.isEnabled = false
                binding!!.mapContent.secondaryButton.background.colorFilter =
                        LightingColorFilter(
                                ContextCompat.getColor(requireContext(),R.color.light_gray),
                                1
                        )
        }

        /**
         * The tag set in addPolygons becomes the geohashId argument of the detail dialog. A
         * polygon without a String tag passes null.
         */
        private fun onPolygonClick(polygon: Polygon) {
                // retrieve geo-hashId, then show detail dialog
                val geoHashId = polygon.tag as? String
                val bundle = Bundle().apply {
                    putString("geohashId", geoHashId)
                }
                val fragment = GeohashDetailFragment().apply {
                    arguments = bundle
                }
                // Shown through the activity's fragment manager, not childFragmentManager.
                fragment.show(requireActivity().supportFragmentManager.beginTransaction(), "geohashDetail")
            }

        /**
         * Reads the String tag set when the marker was added. A marker without one opens nothing,
         * but the click is still consumed.
         */
        private fun onMarkerClick(marker: Marker):Boolean {
                val sensorId = marker.tag as? String
                if( sensorId != null ) Navigator2.openSensorDetail( requireContext(), sensorId )
                return true
        }

        private fun onGlobalOutdoorClick(
                it: View
        ) {
                // The global categories are not gated on verification, unlike outdoor, wearable
                // and indoor.
                viewModel.setCategory(SensorLocation.GLOBAL_OUTDOOR)
        }

        private fun onLocationButtonClick(view: View) {
            requestLocationPermission()
        }

        private fun onOutdoorClick(
                it: View
        ) {
                // Unverified users get the wallet dialog instead, and the category stays
                // unchanged.
                if( viewModel.isUserVerified ) viewModel.setCategory( SensorLocation.OUTDOOR )
                else showWalletDialog(  )
        }

        private fun onWearableClick(
                it: View
        ) {
                if( viewModel.isUserVerified ) viewModel.setCategory( SensorLocation.WEARABLE )
                else showWalletDialog(  )
        }

         private fun onIndoorClick(
                 it: View
         ) {
                 if( viewModel.isUserVerified ) viewModel.setCategory( SensorLocation.INDOOR )
                 else showWalletDialog(  )
         }

        /**
         * Centres the icon on the cluster point with anchor (0.5, 0.5) and puts the count in the
         * title.
         */
        private fun createClusterMarker(cluster: Cluster): MarkerOptions {
                val pos = LatLng(cluster.point.latitude, cluster.point.longitude)
                val opts = MarkerOptions()
                        .position(pos)
                        .anchor(0.5f, 0.5f)
                        .title(cluster.count.toString())

                // If building the icon throws, the error is logged and the marker keeps the map's
                // default icon.
                try {
                        opts.icon(createClusterIcon(cluster.count))
                } catch (e: Exception) {
                        // log it, don't crash
                        AppLogger.error(e)
                }

                return opts
        }

        /**
         * Inflates the cluster layout, writes the count into it, tints its background and renders
         * it into a square bitmap.
         */
        private fun createClusterIcon(count: Int): BitmapDescriptor {
                val markerView = ClusterMarkerBinding.inflate( LayoutInflater.from(requireContext() ) )

                markerView.countText.text = count.toString()

                val clusterKey ="cluster"
               // Falls back to the gray resource turned into a hex string and parsed again when
               // the view model has no colour for the fixed "cluster" key.
               val safeColor = viewModel.getClusterColor( clusterKey ) ?: Color.parseColor(
                        "#" + Integer.toHexString( ContextCompat.getColor(requireContext(), R.color.light_gray ) )
                )
                val background = markerView.root.background

                // The background is wrapped through DrawableCompat so the tint applies on all
                // supported API levels.
                val wrapped = DrawableCompat.wrap(background)
                DrawableCompat.setTint(wrapped, safeColor)

                // The side length comes from MathUtils.scale on the count and the 30dp base, then
                // MathUtils.clamp with the 60dp upper size; width and height are equal.
                val size =  MathUtils.clamp( MathUtils.scale(count, smallIconSizePx ), largeIconSizePx )

                AppLogger.debug("Creating marker. Desired size = $count, actual size = $size")

                return BitmapDescriptorFactory.fromBitmap(ProgressUtils.createBitmap(markerView.root, size, size))
        }

        /**
         * Acts only on IME_ACTION_DONE. It moves to the adapter's address when there is one, or
         * shows a not-found dialog for non-empty text.
         */
        private fun onEditorAction( view: TextView, i: Int, event: KeyEvent? ):Boolean {
                if ( i == EditorInfo.IME_ACTION_DONE) {
                        val address = addressAdapter.getFirstAddress()
                        if ( address != null) {
                                binding!!.mapContent.atvLocationLog.dismissDropDown()
                                moveToAddress( address )
                        } else if( view.text.length > 0 ) {
                                requireActivity().showResDialog(
                                        R.string.no_location_found,
                                        "InvalidLocationDialog"
                                )
                        }
                        // The field is cleared after DONE in every case, whether or not a location
                        // was found.
                        binding!!.mapContent.atvLocationLog.setText("")
                }
                // Returning false lets the system still run its default handling of the action.
                return false
        }

        /**
         * The five pollution handlers only set the type; the checked button states follow from
         * updateSensorPanel.
         */
        private fun onPm25Click(view: View) {
                viewModel.setPollutionType( PollutionType.PM25 )
        }

        private fun onCoClick(view: View) {
                viewModel.setPollutionType( PollutionType.C0 )
        }

        private fun onNo2Click(view: View) {
                viewModel.setPollutionType( PollutionType.NO2 )
        }

        private fun onO3Click(view: View) {
                viewModel.setPollutionType( PollutionType.O3 )
        }

        private fun onAqiClick(view: View) {
                viewModel.setPollutionType( PollutionType.AQI )
        }

        private fun onAllSensorClick(view: View) {
                viewModel.setCategory( SensorLocation.GLOBAL_ALL_SENSOR )
        }

        /**
         * With neither fine nor coarse permission, GpsDialog explains first and its confirmation
         * launches the system request. If either permission is already held, the camera jumps
         * straight to INDEPTH_ZOOM.
         */
        private fun requestLocationPermission() {
                if ( ContextCompat.checkSelfPermission(  requireContext(),
                                Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(  requireContext(),
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED // no permission at all – show dialog first:
                ) {
                        // Only onConfirm is handled; closing the dialog any other way requests
                        // nothing.
                        val dialog = GpsDialog().apply {
                                setListener(object : GpsDialog.Listener {
                                        override fun onConfirm() {
                                                // Fine and coarse location are requested together from the launcher.
                                                permissionLauncher.launch(
                                                        arrayOf(
                                                                Manifest.permission.ACCESS_FINE_LOCATION,
                                                                Manifest.permission.ACCESS_COARSE_LOCATION
                                                        )
                                                )
                                        }
                                })
                        }
                        dialog.show(
                                childFragmentManager,
                                "GPSDialog"
                        )
                } else requestCurrentLocation(INDEPTH_ZOOM)
        }

        /**
         * Returns early unless fine or coarse location is granted; this check also has to come
         * before enabling the location layer.
         */
        private fun requestCurrentLocation(zoom: Float ) {
                // Either permission is enough to continue.
                if ( ContextCompat.checkSelfPermission(  requireContext(),
                                Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(  requireContext(),Manifest.permission.ACCESS_COARSE_LOCATION )
                        != PackageManager.PERMISSION_GRANTED ) {
                        AppLogger.debug("no permission, return")
                        return
                }
                // enable blue-dot FIRST
                googleMap?.isMyLocationEnabled = true
                // ask Play Services for the last fix
                fusedLocationClient.lastLocation
                        .addOnSuccessListener(requireActivity()) { loc: Location? ->
                                moveToLocation(zoom, loc)
                        }
        }
        /**
         * A null fix from lastLocation leaves the camera and lastLatLng unchanged.
         */
        private fun moveToLocation( zoom: Float,loc: Location? ) {
                loc?.let {
                        val here = LatLng(it.latitude, it.longitude)
                        lastLatLng = here
                        googleMap?.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                        here,
                                        zoom
                                )
                        )
                }
        }

        /**
         * Attaches the shared adapter and moves the camera to whichever suggestion is tapped.
         */
        private fun setupAddressSearch() {
                val atv =  binding!!.mapContent.atvLocationLog
                atv.setAdapter(addressAdapter)
                atv.setOnItemClickListener { parent, view, position, id ->
                        val address = parent.adapter.getItem( position )as Address
                       AppLogger.debug( address.toString() )
                        // The adapter's items are cast to Address, so it has to supply Address
                        // objects.
                        moveToAddress( address )
                }
        }

        /**
         * Address results always use INDEPTH_ZOOM, the map's maximum.
         */
        private fun moveToAddress( address:Address ) {
                googleMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                                LatLng(address.latitude, address.longitude),
                                INDEPTH_ZOOM
                        )
                )
        }

        /**
         * Hands the visible corners and the zoom to the view model, then updates the zoom label
         * and buttons.
         */
        private fun refreshVisibleArea() {
                // Truncates instead of rounding, so a zoom of 11.9 counts as 11 and keeps the
                // detail toggle off.
                val zoom = googleMap?.cameraPosition?.zoom?.toInt()
                // If the map, projection or bounds are unavailable, neither the view model nor the
                // label is updated.
                googleMap?.projection?.visibleRegion?.latLngBounds?.let {
                        val northEast = it.northeast.toLocation()
                        val southWest = it.southwest.toLocation()
                        viewModel.updateMapState(
                                BoundingBox(northEast, southWest),
                                zoom
                        )
                        // Runs after updateMapState, so the label always matches the state just
                        // sent.
                        updateZoomLabel(zoom)
                }
        }

        /**
         * Shown when an unverified user picks a gated category. Connecting opens the learn screen
         * only when the host is HomeActivity.
         */
        private fun showWalletDialog( ) {
              val dialog = WalletDialog()
                dialog.setListener( object : WalletDialog.Listener{
                      override fun onConnect() {
                              val parent = getActivity()
                              if( parent is HomeActivity )parent.navigateToLearn()
                      }
                     override fun onDismiss() {
                     }
                } )
                dialog.show(childFragmentManager, "WalletFragment")
        }

        private fun updateZoomLabel(zoom: Int?) {
                binding!!.sensorPanel.zoomLabel.text = HtmlCompat.fromHtml(getString(R.string.zoom) + ": <b>" + zoom + "<b>",0)
                        // At 12 or more the buttons are enabled. Below that they are disabled and
                        // detailed mode is switched off, so zooming out always leaves the detailed
                        // view.
                        if(zoom!=null && zoom>=12) {
                                enableZoomButtons()
                        } else {
                                disableZoomButtons()
                                viewModel.setDetailed(false)
                        }
        }

        /**
         * Confirming records the user's opt-in in the view model. Both buttons close the dialog.
         */
        private fun showInformativeDialog() {
            val dialog = InformativeDialog()
            dialog.setListener (object: InformativeDialog.Listener {
                override fun onConfirm() {
                    viewModel.setUserOptIn( true )
                    dialog.dismiss()
                }
                override fun onCancel() {
                    dialog.dismiss()
                }
            })
            dialog.show(this.childFragmentManager, "InformativeDialog")
        }

        companion object
        {
                // Used when the map first opens and after a permission grant.
                const val INITIAL_ZOOM = 9.0f
                // Used for the location button and for address search; it matches the maximum zoom
                // preference.
                const val INDEPTH_ZOOM = 17.0f
        }
}
