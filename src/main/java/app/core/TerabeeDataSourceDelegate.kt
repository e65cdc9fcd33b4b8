/*
 * Adapts a TerabeeDataSource to the TerabeeDeviceSource interface, but not every call maps to a
 * same-named method. Connecting to the sensor sets the device password, connection state reads
 * hasActiveNetwork, and scan readiness asks whether the device is connected.
 */
package app.core

/**
 * Delegate implementation of [TerabeeDeviceSource] that forwards all calls
 * to a [TerabeeDataSource].
 */
internal class TerabeeDataSourceDelegate(private val source: TerabeeDataSource) : TerabeeDeviceSource {
    override fun disconnect() = source.disconnect()

    override suspend fun scanNetworks(): List<WifiNetwork> = source.scanNetworks()

    override suspend fun connectToNetwork(
        ssid: String,
        password: String,
    ): Boolean = source.connectToNetwork(ssid, password)

    override suspend fun connectToSensor(ssid: String): Boolean = source.setDevicePassword(ssid)

    override fun isConnected(): Boolean = source.hasActiveNetwork

    override suspend fun canScanNetworks(): Boolean = source.isDeviceConnected()

    override suspend fun isSensorConnectedToNetwork(sensorId: String): Boolean = source.verifyTerabeeConnectedToNetwork(sensorId)
}
