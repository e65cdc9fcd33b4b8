/*
 * Runs the add-sensor flow. Navigation arguments in the SavedStateHandle ("sensorInfo" and
 * "wearableSensor") choose the starting step and the license filter. User choices are kept in one
 * shared FormState, and each async load hands its ResultState or EventFlow holder to
 * executeRequest, which fills it. getLicensesForAddSensor must run before filterSensors has data,
 * and a license must be chosen through selectLicense before any sensor matches. activateLicense
 * registers the sensor, opts the wallet into the resulting assets, and only then assigns the
 * license.
 */
package io.taltetia.addsensor.ui

import android.app.Application
import android.location.Geocoder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.AddSensorStep
import app.core.AppLogger
import app.core.BackBehaviourAddSensor
import app.core.BaseViewModel2
import app.core.Coordinates
import app.core.CountryCode
import app.core.EventFlow
import app.core.FormState
import app.core.GeoPoint
import app.core.LicenseIcons
import app.core.LicenseInfo
import app.core.LicenseType
import app.core.SensorLicenseType
import app.core.SensorRecord
import app.core.SensorRepository
import app.core.ResultState
import app.core.UiEvent
import app.core.UserRepository
import app.core.WalletRepository
import com.algorand.algosdk.crypto.Address
import io.taltetia.framework.api.request.AlgorandAccount
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class AddSensorViewModel(
    private val sensorRepository: SensorRepository,
    private val walletRepository: WalletRepository,
    private val userRepository: UserRepository,
    private val appContext: Application,
    private val savedStateHandle: SavedStateHandle,
    private val addSensorBackUseCase: BackBehaviourAddSensor,
    private val planetAssetId: Long,
) : BaseViewModel2(
    appContext
) {
    /**
     * Shows the activation outcome. UiEvent.Loading marks a call in flight and is also the success
     * result, so after a successful activation the guard in activateLicense blocks any further
     * activation.
     */
    val activationState = EventFlow<UiEvent>()
    val licenses = ResultState<List<LicenseInfo>>()
    val sensors = ResultState<List<SensorLicenseType>>()
    val buyLicenseUrlState = ResultState<String?>()
    val formState = FormState()
    val locationAddress = ResultState<String?>()
    val loadingState = ResultState<Boolean>()

    fun getBuyLicenseUrl() {
        executeRequest(buyLicenseUrlState) {
            userRepository.getPageBuyLicense()
        }
    }

    /**
     * A record with a wallet, latitude 45 and longitude 9 stores those coordinates and gives
     * SUMMARY; a record with a wallet but no longitude gives CHOOSE_POSITION. With only the
     * "wearableSensor" argument the record is null, so the result depends on whether accounts
     * exist. With no sensor id at all the result is NORMAL and the form is left unchanged.
     */
    fun resolveStep(): AddSensorStep {
        // 1. Get the optional record first
        val record = savedStateHandle.get<SensorRecord>("sensorInfo")

        // 2. Safely handle the nullable String
        val sensorId = record?.sensorId ?: savedStateHandle.get<String>("wearableSensor")

        // 3. Only proceed if we have a valid String
        return if (sensorId != null) {
            setSensorId(sensorId)
            // Without a record, the sensor name falls back to CountryCode.AB.code.
            setSensorName(record?.deviceCode ?: CountryCode.AB.code)

            // 4. Check for coordinates (Both lat and lng must be non-null)
            val lat = record?.latitude
            val lng = record?.longitude

            when {
                record?.wallet != null && lat != null && lng != null -> {
                    setCoordinates(Coordinates(lat, lng, null))
                    AddSensorStep.SUMMARY
                }
                record?.wallet != null && (lat == null || lng == null) -> {
                    AddSensorStep.CHOOSE_POSITION
                }
                // accounts asks the wallet repository again on every read.
                accounts.isEmpty() -> {
                    AddSensorStep.ADD_WALLET
                }
                else -> {
                    AddSensorStep.CHOOSE_WALLET
                }
            }
        } else {
            AddSensorStep.NORMAL
        }
    }

    val selectedLicense get() = formState.selectedLicense

    fun getLicensesForAddSensor() {
        // Licenses load only once per view model, so the filter type below is worked out only on
        // the first call.
        if (licenses.value != null) return
        // 1. Get the wearable sensor argument
        val wearableAddress = savedStateHandle.get<String>("wearableSensor")

        // 2. Get the existing SensorRecord
        val record = savedStateHandle.get<SensorRecord>("sensorInfo")

        // 3. Get the raw enum value from the record if it exists
        val recordType = record?.licenseType

        // 4. Determine the type based on both inputs
        val type = when {
            // Priority 1: If it's a wearable, force TYPE_4
            wearableAddress != null -> LicenseType.TYPE_4

            // Priority 2: If a record exists, parse the value into LicenseType
            recordType != null -> LicenseType.fromType(recordType)

            // Priority 3: Default to null to keep all available licenses
            else -> null
        }

        executeRequest(licenses) {
            val result = sensorRepository.getLicensesAndTypes()
            // Assign to the sensors list
            sensors.value = result?.second.orEmpty()
            // With type TYPE_4 only TYPE_4 licenses remain; with a null type every license is
            // kept.
            result?.first.orEmpty().filter { type == null || it.type == type }
        }
    }

    val sensorInfo
        get() = savedStateHandle.get<SensorRecord>("sensorInfo")

    /**
     * Recomputed on every read; it is null until sensors has loaded.
     */
    val filteredSensors get() = filterSensors()

    fun filterSensors(): List<SensorLicenseType>? {
        return sensors.value?.filter { sensor ->
            isSensorMatchingLicense(sensor)
        }
    }

    fun onLocationChanged(latitude: Double, longitude: Double) {
        // Asks the Geocoder for at most one match and publishes its first address line, or null
        // when no address is found.
        executeRequest(locationAddress) {
            val geocoder = Geocoder(appContext, Locale.getDefault())
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
            addresses.firstOrNull()?.getAddressLine(0)
        }
    }

    fun selectAccount(account: AlgorandAccount?) {
        formState.selectAccount(account)
    }

    fun setConfirmed(value: Boolean) {
        formState.setConfirmed(value)
    }

    fun selectLicense(license: LicenseInfo) {
        formState.selectLicense(license)
    }

    fun selectLocation(geopoint: GeoPoint?) {
        formState.selectLocation(geopoint)
    }

    fun setCoordinates(value: Coordinates?) {
        formState.setCoordinates(value)
    }

    fun setFormValidated(value: Boolean) {
        formState.setFormValidated(value = value)
    }

     fun setSensorName(value: String?) {
        formState.setSensorName(value = value)
    }
    fun setSensorId(value: String?) {
        formState.setSensorId(value = value)
    }

     fun setAccountAddress(value: String?) {
        formState.setAccountAddress(value)
    }

    /**
     * With seconds = 3, loadingCallback(true) fires, the coroutine waits 3000 ms, then
     * loadingCallback(false) fires. With zero or negative seconds, onLoadEnding runs at once and
     * the loading callback is never called. The work is tied to viewModelScope.
     */
    fun waitBeforeResumingFlow(
        seconds: Int,
        loadingCallback: (Boolean) -> Unit,
        onLoadEnding: () -> Unit
    ) {
        viewModelScope.launch {
            if (seconds > 0) {
                loadingCallback(true)
                delay(seconds * 1000L)
                loadingCallback(false)
            }
            onLoadEnding.invoke()
        }
    }

    fun activateLicense(
        sensorId: String,
        accountAddress: String,
        location: GeoPoint,
        licenseCode: String,
        deviceCode: String?,
    ) {
        AppLogger.log("activate licence called")
        // Ignores repeat calls while activationState holds Loading.
        if (activationState.value == UiEvent.Loading) return
        executeRequest(activationState) {
            val nfts = sensorRepository.registerSensor(
                sensorId,
                accountAddress,
                location,
                licenseCode,
                deviceCode.orEmpty()
            )
            val licenseNftId = nfts?.licenseNft
            val sensorNftId = nfts?.sensorNft
            AppLogger.log("licenseNft = $licenseNftId, sensorNft = $sensorNftId")
            // The wallet check runs only when registration returned at least one asset id. If both
            // ids come back and the wallet lacks the planet asset, three ids are counted; if the
            // wallet holds it, two are counted. A false check ends with UiEvent.Empty before
            // anything is initialized.
            if (licenseNftId != null || sensorNftId != null) {
                val wallet = getWalletForAddress(Address(accountAddress))
                val hasPlanet = wallet?.assets?.any { it.assetId == planetAssetId }
                val asset = if (hasPlanet == true) null else planetAssetId
                val assetIds: List<Long> = listOfNotNull(
                    licenseNftId,
                    sensorNftId,
                    asset
                )
                if (LicenseIcons.checkLicenses(wallet, assetIds.size) == false) return@executeRequest UiEvent.Empty
            }
            // isAddressOnly decides whether the selected account object or the raw address string
            // is passed on. This list always includes planetAssetId, even when the wallet already
            // holds it.
            val initializeNftsResult = if (!formState.isAddressOnly) {
                walletRepository.initializeNfts(
                    formState.selectedAccount,
                    listOfNotNull(sensorNftId, licenseNftId, planetAssetId)
                )
            } else {
                walletRepository.initializeNfts(
                    accountAddress,
                    listOfNotNull(sensorNftId, licenseNftId, planetAssetId)
                )
            }
            AppLogger.log("initializeNftsResult = $initializeNftsResult")
            // If initialization does not return true, the license is never assigned and the state
            // goes back to Idle.
            if (initializeNftsResult != true) return@executeRequest UiEvent.Idle
            val result =
                sensorRepository.assignLicense(sensorId, accountAddress, licenseCode, deviceCode.orEmpty())
            AppLogger.log("activateConfirm result = $result")
            // The assignment result maps true to Loading and anything else, including null, to
            // Idle.
            if (result == true) UiEvent.Loading else UiEvent.Idle
        }
    }

     /**
      * Runs the back use case and publishes its result through loadingState.
      */
     fun executeBackBehavior() {
        executeRequest(
            loadingState
        ) {
            addSensorBackUseCase(Unit)
        }
    }

    val accounts
        get() = walletRepository.getAccounts()

    /**
     * Returns false when no license is selected or the selected license has no type. Otherwise it
     * compares the sensor type id with the license type id.
     */
    fun isSensorMatchingLicense(sensor: SensorLicenseType): Boolean {
        val selectedLicense = selectedLicense?: return false
        val selectedLicenseType = selectedLicense.type ?: return false
        return sensor.sensorType.id == selectedLicenseType.id
    }

    /**
     * The repository looks accounts up by the string form of the address.
     */
    fun getWalletForAddress(address: Address) =
        walletRepository.getAccount(address.toString())

    val selectedAccount get() = formState.selectedAccount
}
