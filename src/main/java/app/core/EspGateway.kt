package app.core

import kotlinx.coroutines.flow.StateFlow

interface EspGateway {
    suspend fun fetchBleDevices(): List<TurtleDeviceEntity>
    fun connectBle(address: String, uuid: String)
    fun disconnect()
    fun observeConnectionState(): StateFlow<ConnectionState>
    suspend fun fetchWifiNetworks(): List<WifiNetwork>
    suspend fun configureWifi(ssid: String, passphrase: String): Boolean
}
