/*
 * Opens Wi-Fi setup flows for a given sensor; also aliased as WifiNavigator.
 */
package app.core

import android.content.Context

interface ServiceNotifier {
    fun openTurtleWifiSetup(context: Context, sensorId: String)
    fun openTerabeeWifiSetup(context: Context, sensorId: String)
}

typealias WifiNavigator = ServiceNotifier
