package app.core

/**
 * A Terabee sensor reached over Wi-Fi: its hotspot, the networks the phone sees, and its HTTP API.
 */
interface TerabeeDataSource {

    fun disconnect()

    suspend fun scanNetworks(): List<WifiNetwork>

    suspend fun connectToNetwork(ssid: String, passphrase: String): Boolean

    suspend fun setDevicePassword(ssid: String): Boolean

    val hasActiveNetwork: Boolean

    suspend fun isDeviceConnected(): Boolean

    suspend fun verifyTerabeeConnectedToNetwork(ssid: String): Boolean
}
