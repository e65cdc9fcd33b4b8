package app.core

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/** The add-sensor steps under the names their callers open them by. */
typealias AddSensorStartFragment = AddSensorFragment4
typealias ChooseAccountFragment = AddSensorFragment2
typealias SummaryFragment = AddSensorFragment
typealias AddSensorDetailsFragment = AddSensorInfoFragment

/** Back in the add-sensor flow: gives true when the flow is to close. */
typealias BackBehaviourAddSensor = UnitBooleanHandler

/** A chosen place of a sensor. */
typealias Coordinates = ChoosePositionResponse

/** The state of the activation request. */
typealias EventFlow<T> = ResultState<T>

typealias OnItemClickListener<T> = ItemConsumer<T>

/** The map and location library types under the names the location step uses. */
typealias MapReadyCallback = OnMapReadyCallback
typealias MapController = GoogleMap
typealias CameraUpdates = CameraUpdateFactory
typealias DeviceLocationClient = FusedLocationProviderClient
typealias LocationClientFactory = LocationServices
typealias RequestPermissionsContract = ActivityResultContracts.RequestMultiplePermissions
typealias Permissions = ContextCompat
