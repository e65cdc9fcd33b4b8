/*
 * A mutable holder for sensor and Wi-Fi setup fields, all of them null by default.
 */
package app.core

data class WifiSetupWizard(
    var sensorId: String? = null,
    var sensorAddress: String? = null,
    var uuid: String? = null,
    var ssid: String? = null,

    )
