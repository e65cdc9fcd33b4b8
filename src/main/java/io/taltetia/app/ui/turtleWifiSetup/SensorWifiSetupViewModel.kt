/*
 * Drives Wi-Fi setup of a sensor through `TurtleRepository` and publishes each step's loading,
 * result and error through `ResourceState` holders. `scanSensors` polls for devices until
 * `connectToDevice` cancels it. `connectToDevice` then stores the selection in `wifiCredentials`,
 * starts the state listener and asks the repository to connect. `connectNetwork` sends Wi-Fi
 * credentials under a timeout and reads `connectionState`, which `listenTurtleState` fills, to
 * decide whether to retry. `retryCount` is shared state that every `connectNetwork` call
 * decrements and resets.
 */
package io.taltetia.app.ui.turtleWifiSetup

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.core.AppLogger
import app.core.BaseViewModel2
import app.core.BluetoothError
import app.core.ConnectionState
import app.core.NetworkNotFoundError
import app.core.ResourceState
import app.core.TurtleDeviceEntity
import app.core.TurtleError
import app.core.TurtleRepository
import app.core.WifiCredentialsError
import app.core.WifiNetwork
import app.core.WifiSetupWizard
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class SensorWifiSetupViewModel(
    private val turtleRepository: TurtleRepository,
    appContext: Application
) : BaseViewModel2(appContext) {

    /**
     * Non-null from the first `scanSensors` call until `connectToDevice` cancels and clears it, so
     * polling can be started again only after a device is chosen.
     */
    private var scanJob: Job? = null
    private var stateJob: Job? = null
    val connectionState = ResourceState<ConnectionState>()
    val isConnecting = ResourceState<Boolean>()
    val availableNetworks = ResourceState<List<TurtleDeviceEntity>>()
    val scannedSensors = ResourceState<List<WifiNetwork>>()
    val wifiCredentials = WifiSetupWizard()

    /**
     * Retries left for generic `connectNetwork` failures; reset to 3 whenever an error is
     * reported.
     */
    private var retryCount: Int = 3

    fun setSsid(ssid: String?) {
        wifiCredentials.ssid = ssid
    }

    fun setPassphrase(passphrase: String?) {
        // The passphrase is kept in `sensorId`, which `getPassphrase` and
        // `connectStoredCredentials` read back.
        wifiCredentials.sensorId = passphrase
    }

    fun getPassphrase(): String? {
        return wifiCredentials.sensorId
    }

    fun selectDevice(address: String?, uuid: String?) {
        wifiCredentials.sensorAddress = address
        wifiCredentials.uuid = uuid
    }

    fun scanSensors() {

        if (scanJob != null)
            return
        // Polls for sensors every 6 seconds until the job is cancelled
        scanJob = viewModelScope.launch {

            // Loading is raised only once, before the first round, and the finally block lowers it
            // after each round. A failed scan is recorded as an error and polling continues.
            availableNetworks.setLoading(true)
            while (true) {
                try {
                    val devices = turtleRepository.scanSensors()
                    availableNetworks.setResult(devices)
                } catch (e: Exception) {
                    availableNetworks.setError(e)
                } finally {
                    availableNetworks.setLoading(false)
                }
                delay(6000)
            }
        }
    }

    fun connectStoredCredentials() {
        // The stored `uuid` fills the second parameter, so it is also the value passed on to
        // `connectDevice`.
        connectToDevice(
            wifiCredentials.sensorAddress, wifiCredentials.uuid, wifiCredentials.sensorId
        )
    }

    fun connectToDevice(address: String?, ssid: String?, passphrase: String?) {

        AppLogger.tag("WIFI_Setup View Model").debug("Connecting to discovered device $address and stop scanning")

        // With a null address or second argument, nothing happens beyond the log line.
        if (address != null && ssid != null) {
            scanJob?.cancel()
            scanJob = null
            selectDevice(address, ssid)
            setPassphrase(passphrase)
            // Collection starts before the connect request, so state changes caused by the
            // connection reach `connectionState`, which `connectNetwork` checks.
            listenTurtleState()
            viewModelScope.launch {
                turtleRepository.connectDevice(address, ssid)
            }
        }
    }

    fun connectNetwork(ssid: String, passphrase: String) {

        AppLogger.debug("Connect To Network")

        viewModelScope.launch {
            try {
                isConnecting.setLoading(true)

                // On expiry, `withTimeout` throws `TimeoutCancellationException`. It is caught
                // below and, not being one of the listed error types, goes down the retry path.
                val result = withTimeout(30000) {
                    turtleRepository.connectWifi(ssid, passphrase)
                }

                isConnecting.setResult(result)

                isConnecting.setLoading(false)
                AppLogger.debug("Connect to network success")

            } catch (e: Exception) {
                AppLogger.error(e)

                if (retryCount <= 0 || e is BluetoothError || e is TurtleError || e is WifiCredentialsError || e is NetworkNotFoundError) {
                    // Credential or network errors: reconnect the sensor before reporting the error
                    if (e is WifiCredentialsError || e is NetworkNotFoundError) {
                        disconnect()
                        // `disconnect` only launches a coroutine and returns at once, so this wait
                        // separates the disconnect from the reconnect that follows.
                        delay(9000)
                        connectStoredCredentials()
                        delay(1000)
                    }
                    isConnecting.setLoading(false)
                    isConnecting.setError(e)
                    // The counter returns to 3 whenever an error is reported.
                    retryCount = 3
                    return@launch
                }

                // Starting at 3, failures at counts 3, 2 and 1 each retry after 3 seconds. A
                // failure at count 0 is reported, which allows four attempts in total.
                delay(3000)
                retryCount--

                AppLogger.debug("Retry $retryCount")

                // The retry runs in a new coroutine through a fresh `connectNetwork` call; loading
                // stays raised in between.
                if (connectionState.value == ConnectionState.CONNECTED) {
                    connectNetwork(ssid, passphrase)
                    return@launch
                }

                isConnecting.setLoading(false)
                isConnecting.setError(e)
                retryCount = 3
            }
        }
    }

    fun listenTurtleState() {
        // One collector at a time; repeat calls are ignored while it is active.
        if (stateJob?.isActive == true)
            return
        stateJob = viewModelScope.launch {
            try {
                connectionState.setLoading(true)
                // Runs until the flow ends or throws. Loading then drops, the job becomes
                // inactive, and a later call can start a new collector.
                turtleRepository.stateFlow().collectLatest {
                    AppLogger.debug("collected state $it")
                    connectionState.setResult(it)
                }
            } catch (e: Exception) {
                connectionState.setError(e)
            } finally {
                connectionState.setLoading(false)
            }
        }
    }

    fun disconnect() {
        viewModelScope.launch {
            turtleRepository.disconnect()
        }
    }

    fun scanNetworks() {
        viewModelScope.launch {
            try {
                scannedSensors.setLoading(true)
                // Unlike `scanSensors`, this is a single scan per call with no polling.
                val networks = turtleRepository.scanWifi()
                scannedSensors.setResult(networks)
            } catch (e: Exception) {
                scannedSensors.setError(e)
            } finally {
                scannedSensors.setLoading(false)
            }
        }
    }

    companion object
}
