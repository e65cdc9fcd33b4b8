package app.core

import android.bluetooth.BluetoothDevice

/**
 * The session with one sensor. Connection changes arrive as [ProvisionEvent] on EventBus.
 */
interface ProvisionSession {
    fun connect(device: BluetoothDevice?, uuid: String)
    fun disconnect()
    fun sendPin(pin: String)
    fun scanNetworks(callback: NetworkScanCallback)
    fun sendWifiConfig(ssid: String, passphrase: String, listener: WifiConfigListener)
}
