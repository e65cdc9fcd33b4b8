package app.core

data class WifiNetwork(
    val ssid: String,
    val bssid: String,
    val security: SecurityType,
    val band: WifiBand
)
