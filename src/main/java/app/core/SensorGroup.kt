package app.core

import io.taltetia.app.R

/** Icons of the settings rows, and backgrounds of the input and code fields (normal and in error). */
object SensorGroup {
    val DEFAULT_SETTING = R.drawable.ic_setting_home
    val DISCONNECT = R.drawable.ic_setting_lock
    val TOUCH_ID_AUTH = R.drawable.ic_setting_biometric
    val settingsIcon = R.drawable.ic_setting_login
    val errorBackground = R.drawable.bg_input_error
    val errorFieldBackground = R.drawable.bg_input_error
    val INPUT_LIGHT = R.drawable.bg_input
    val INPUT_DARK = R.drawable.bg_input_error
    val CODE_LIGHT = R.drawable.bg_input
    val CODE_DARK = R.drawable.bg_input_error
}
