package app.core

interface NetworkScanCallback {
    fun onWifiListReceived(list: ArrayList<WifiScanEntry>?)
    fun onWifiScanFailed(e: Exception)
}
