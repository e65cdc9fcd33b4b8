package app.core

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One labelled value of a sensor (its score, its licence expiry, ...), shown as an icon, a label
 * and the value.
 */
data class SensorItem(
    @StringRes val labelRes: Int,
    val valueText: String,
    @DrawableRes val iconRes: Int,
)

/** The sensors list and the sensor rows call a value row by this name. */
typealias SensorDetailValue = SensorItem
