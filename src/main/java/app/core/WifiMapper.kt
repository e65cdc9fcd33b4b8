package app.core

import espressif.WifiConstants.WifiAuthMode

/**
 * A network from a sensor's Wi-Fi scan as the app lists it: open or secured, and its band from
 * the channel (1-14 are 2.4 GHz).
 */
class WifiMapper : Mapper<WifiScanEntry, WifiNetwork>() {

    override fun map(remote: WifiScanEntry): WifiNetwork =
        WifiNetwork(
            ssid = remote.ssid,
            bssid = remote.bssid,
            security = if (remote.auth == WifiAuthMode.Open) SecurityType.TYPE_OPEN else SecurityType.TYPE_WEP,
            band = if (remote.channel in 1..14) WifiBand.GHZ_24 else WifiBand.GHZ_5
        )
}
