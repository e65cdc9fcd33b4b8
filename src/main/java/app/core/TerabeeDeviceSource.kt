package app.core

/**
 * What the Terabee Wi-Fi setup asks of the sensor.
 */
interface TerabeeDeviceSource {

    fun disconnect()

    suspend fun scanNetworks(): List<WifiNetwork>

    suspend fun connectToNetwork(ssid: String, password: String): Boolean

    suspend fun connectToSensor(ssid: String): Boolean

    fun isConnected(): Boolean

    suspend fun canScanNetworks(): Boolean

    suspend fun isSensorConnectedToNetwork(sensorId: String): Boolean
}
