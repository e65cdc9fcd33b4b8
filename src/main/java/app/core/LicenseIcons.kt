package app.core

import io.taltetia.app.R

/** The icon shown for a sensor licence, by the sensor's product code. */
object LicenseIcons {

    operator fun get(code: String?): Int = R.drawable.ic_license_sensor

    fun iconFor(code: String?): Int = get(code)
}
