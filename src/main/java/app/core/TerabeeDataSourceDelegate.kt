package app.core

/**
 * Delegate implementation of [TerabeeDeviceSource] that forwards all calls
 * to a [TerabeeDataSource].
 */
internal class TerabeeDataSourceDelegate(private val source: TerabeeDataSource) : TerabeeDeviceSource {
    /**
     * Every member forwards unchanged to source, so results, suspension and thrown exceptions are
     * those of the wrapped TerabeeDataSource.
     */
    override fun release() = source.release()

    override suspend fun getNetworks(): List<WifiNetwork> = source.getNetworks()

    override suspend fun connect(
        ssid: String,
        passphrase: String,
    ): Boolean = source.connect(ssid, passphrase)

    override suspend fun forget(ssid: String): Boolean = source.forget(ssid)

    override fun isConnected(): Boolean = source.isConnected()

    override suspend fun checkStatus(): Boolean = source.checkStatus()

    override suspend fun pairSensor(sensorId: String): Boolean = source.pairSensor(sensorId)
}
