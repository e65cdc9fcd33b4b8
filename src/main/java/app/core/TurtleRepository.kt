package app.core

import kotlinx.coroutines.flow.Flow

interface TurtleRepository {
    suspend fun scanSensors(): List<TurtleDeviceEntity>
    fun connectDevice(address: String, uuid: String)
    fun disconnect()
    fun stateFlow(): Flow<ConnectionState>
    suspend fun scanWifi(): List<WifiNetwork>
    suspend fun connectWifi(ssid: String, passphrase: String): Boolean
}
