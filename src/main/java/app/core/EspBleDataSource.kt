package app.core

import kotlinx.coroutines.flow.Flow

class EspBleDataSource(private val gateway: EspGateway) : TurtleRepository {

    override suspend fun scanSensors(): List<TurtleDeviceEntity> = gateway.fetchBleDevices()

    override fun connectDevice(address: String, uuid: String) = gateway.connectBle(address, uuid)

    override fun disconnect() = gateway.disconnect()

    override fun stateFlow(): Flow<ConnectionState> = gateway.observeConnectionState()

    override suspend fun scanWifi(): List<WifiNetwork> = gateway.fetchWifiNetworks()

    override suspend fun connectWifi(ssid: String, passphrase: String): Boolean =
        gateway.configureWifi(ssid, passphrase)
}
