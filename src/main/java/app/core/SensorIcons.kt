package app.core

import androidx.annotation.DrawableRes
import io.taltetia.app.R

/** The icon of each sensor category on the map panel. */
object SensorIcons {

    @DrawableRes
    fun iconFor(category: SensorLocation): Int = when (category) {
        SensorLocation.GLOBAL_ALL_SENSOR -> R.drawable.ic_map_all_sensors
        SensorLocation.GLOBAL_OUTDOOR -> R.drawable.ic_map_global_outdoor
        SensorLocation.OUTDOOR -> R.drawable.ic_map_outdoor
        SensorLocation.WEARABLE -> R.drawable.ic_map_wearable
        SensorLocation.INDOOR -> R.drawable.ic_map_indoor
    }
}
