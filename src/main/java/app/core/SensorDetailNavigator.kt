package app.core

import android.content.Context

interface SensorDetailNavigator {

    /** Opens the licence extension of the sensor, for licences of [licenseType]. */
    fun openLicenseExtension(context: Context, sensorId: String, sensorName: String, licenseType: Int)
}
