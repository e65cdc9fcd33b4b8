package app.core

import android.app.Activity
import android.content.Intent
import android.provider.Settings

/** The device's location settings. */
object LocationHelper {

    fun openSettings(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
