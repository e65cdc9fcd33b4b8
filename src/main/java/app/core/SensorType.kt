package app.core

import io.taltetia.app.R

/** Labels of the settings rows. */
object SensorType {
    val DEFAULT_SETTING = R.string.setting_home
    val DISCONNECT = R.string.setting_lock
    val TOUCH_ID_AUTH = R.string.setting_biometric
}
