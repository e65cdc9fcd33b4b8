package io.taltetia.app.ui.terabeeWifiSetup

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.core.AppLogger
import app.core.BaseViewModel2
import app.core.StateHolder
import app.core.TerabeeConnectionState
import app.core.TerabeeDeviceSource
import app.core.WifiNetwork
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TerabeeWifiSetupViewModel(
    private val terabeeRepository: TerabeeDeviceSource,
    appContext: Application
) : BaseViewModel2(appContext) {

    private val connectionState: StateHolder<TerabeeConnectionState?> = StateHolder()
    private val networkConnectState: StateHolder<Boolean?> = StateHolder()
    private var canScanState: StateHolder<Boolean?> = StateHolder()
    private var sensorConnectedState: StateHolder<Boolean?> = StateHolder()

    private val scannedNetworks: StateHolder<List<WifiNetwork>?> = StateHolder()
    private val networkList: StateHolder<List<WifiNetwork>?> = StateHolder()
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
            // A false result from the repository ends the request with FAILED, and the delay is
            // skipped.
            if (!terabeeRepository.connectToSensor(ssid)) return@executeRequest  TerabeeConnectionState.FAILED
            // Observers see CONNECTED only 500 ms after the repository reports success.
            delay(500)
            TerabeeConnectionState.CONNECTED
        }
    }

    fun disconnect() {
        AppLogger.tag("TeraBeeWiFiSetupViewModel").debug("Disconnecting from $selectedSsid")
        terabeeRepository.disconnect()
        // DISCONNECTED is set right after the repository call, without going through
        // executeRequest.
        connectionState.setResult(TerabeeConnectionState.DISCONNECTED)
    }


    fun getCanScanState(): StateHolder<Boolean?> {
        return canScanState
    }

    fun getSensorId(): String? {
        return sensorId
    }

    fun getNetworkConnectState(): StateHolder<Boolean?> {
        return networkConnectState
    }

    fun getNetworkList(): StateHolder<List<WifiNetwork>?> {
        return networkList
    }

    fun getSelectedSsid(): String {
        // A null selection comes back as an empty string.
        return selectedSsid.orEmpty()
    }

    fun getSensorConnectedState(): StateHolder<Boolean?> {
        return sensorConnectedState
    }

    fun getConnectionState(): StateHolder<TerabeeConnectionState?> {
        return connectionState
    }

    /**
     * connectionState and networkList keep their values here.
     */
    fun clearStates() {
        networkConnectState.update(null)
        canScanState.update(null)
        sensorConnectedState.update(null)
    }

    fun scanNetworks() {
        AppLogger.tag("TeraBeeWiFiSetupViewModel").debug("Scanning networks")
        executeRequest(networkList) {
            terabeeRepository.scanNetworks().filter {
                // Any network whose SSID contains this marker is left out of networkList.
                !it.ssid.contains("TAQ-IN5_")
            }
        }
    }

    fun setSensorId(s: String?) {
        this.sensorId = s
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
        viewModelScope.launch {
            // When the repository is already connected or the duration is zero or negative,
            // onLoadEnding runs at once and loadingCallback is never called.
            if (terabeeRepository.isConnected() || durationSeconds <= 0) {
                onLoadEnding()
                return@launch
            }
            loadingCallback(true)
            // Converting to Long before multiplying keeps large second counts from overflowing
            // Int; 30 seconds becomes 30000 ms.
            val duration = durationSeconds.toLong() * 1000L // seconds to ms
            delay(duration)
            loadingCallback(false)
            onLoadEnding()
        }
    }

    companion object
}
