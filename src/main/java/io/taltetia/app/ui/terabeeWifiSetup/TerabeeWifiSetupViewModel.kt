/*
 * Drives a Wi-Fi setup flow for a Terabee sensor by passing UI actions to a TerabeeDeviceSource
 * and exposing each outcome through its own ResultState holder. Most actions go through
 * executeRequest, inherited from BaseViewModel2, which runs the given suspend block and publishes
 * its value into the named holder. disconnect instead writes its state directly. The selected SSID
 * and the sensor ID are plain fields that the UI sets and then reads back between steps.
 */
package io.taltetia.app.ui.terabeeWifiSetup

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.core.AppLogger
import app.core.BaseViewModel2
import app.core.ResultState
import app.core.TerabeeConnectionState
import app.core.TerabeeDeviceSource
import app.core.WifiNetwork
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TerabeeWifiSetupViewModel(
    private val terabeeRepository: TerabeeDeviceSource,
    appContext: Application
) : BaseViewModel2(appContext) {

    private val connectionState: ResultState<TerabeeConnectionState?> = ResultState()
    private val networkConnectState: ResultState<Boolean?> = ResultState()
    private var canScanState: ResultState<Boolean?> = ResultState()
    private var sensorConnectedState: ResultState<Boolean?> = ResultState()

    private val scannedNetworks: ResultState<List<WifiNetwork>?> = ResultState()
    private val networkList: ResultState<List<WifiNetwork>> = ResultState()
    private var selectedSsid: String? = null
    private var sensorId: String? = null

    fun connectToNetwork(ssid: String, password: String) {
        executeRequest(networkConnectState) {
            terabeeRepository.connectToNetwork(ssid, password)
        }
    }

    fun connectToSensor(ssid: String) {
        AppLogger.tag("TeraBeeWiFiSetupViewModel").debug("Connecting to $ssid")
        executeRequest(connectionState) {
            // A false result from the repository returns FAILURE at once. A successful connect is
            // reported as CONNECTED only after a 500 ms pause.
            if (!terabeeRepository.connectToSensor(ssid)) return@executeRequest  TerabeeConnectionState.FAILURE
            delay(500)
            TerabeeConnectionState.CONNECTED
        }
    }

    fun disconnect() {
        AppLogger.tag("TeraBeeWiFiSetupViewModel").debug("Disconnecting from $selectedSsid")
        terabeeRepository.disconnect()
        // DISCONNECTED is written directly after the repository call returns, not through
        // executeRequest.
        connectionState.setResult(TerabeeConnectionState.DISCONNECTED)
    }


    fun getCanScanState(): ResultState<Boolean?> {
        return canScanState
    }

    fun getSensorId(): String? {
        return sensorId
    }

    fun getNetworkConnectState(): ResultState<Boolean?> {
        return networkConnectState
    }

    fun getNetworkList(): ResultState<List<WifiNetwork>> {
        return networkList
    }

    /**
     * A null selection comes back as an empty string.
     */
    fun getSelectedSsid(): String {
        return selectedSsid.orEmpty()
    }

    fun getSensorConnectedState(): ResultState<Boolean?> {
        return sensorConnectedState
    }

    fun getConnectionState(): ResultState<TerabeeConnectionState?> {
        return connectionState
    }

    /**
     * Resets only these three holders, so connectionState and networkList keep their last values.
     */
    fun clearStates() {
        networkConnectState.setResult(null)
        canScanState.setResult(null)
        sensorConnectedState.setResult(null)
    }

    fun scanNetworks() {
        AppLogger.tag("TeraBeeWiFiSetupViewModel").debug("Scanning networks")
        executeRequest(networkList) {
            // Drops every network whose SSID contains this substring, matched case-sensitively, so
            // networkList receives only the remaining entries.
            terabeeRepository.scanNetworks().filter {
                !it.ssid.contains("TAQ-IN5_")
            }
        }
    }

    fun setSensorId(sensorId: String?) {
        this.sensorId = sensorId
    }

    fun setSelectedSsid(ssid: String?) {
        selectedSsid = ssid
    }

    fun verifyCanScanNetwork() {
        executeRequest(canScanState) {
            terabeeRepository.canScanNetworks()
        }
    }

    fun verifyTerabeeConnectedToNetwork(sensorId: String) {
        executeRequest(sensorConnectedState) {
            terabeeRepository.isSensorConnectedToNetwork(sensorId)
        }
    }

    fun waitToGoBack(
        durationSeconds: Int,
        loadingCallback: (isLoading: Boolean) -> Unit,
        onLoadEnding: () -> Unit
    ) {
        // If the sensor is already connected, or the duration is zero or negative, onLoadEnding
        // fires at once and loadingCallback is never called. Otherwise the wait is bracketed by
        // loadingCallback(true) and loadingCallback(false); for example, 3 seconds becomes a 3000
        // ms delay. The coroutine runs in viewModelScope, so clearing the ViewModel during the
        // wait skips both the false callback and onLoadEnding.
        viewModelScope.launch {
            if (terabeeRepository.isConnected() || durationSeconds <= 0) {
                onLoadEnding()
                return@launch
            }
            loadingCallback(true)
            val duration = durationSeconds.toLong() * 1000L // seconds to ms
            delay(duration)
            loadingCallback(false)
            onLoadEnding()
        }
    }

    companion object
}
