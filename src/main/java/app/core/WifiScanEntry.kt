package app.core

import espressif.WifiConstants.WifiAuthMode

/**
 * One network a sensor found in its Wi-Fi scan.
 */
data class WifiScanEntry(
    val ssid: String,
    val bssid: String,
    val channel: Int,
    val auth: WifiAuthMode
)
