package app.core

import androidx.appcompat.app.AppCompatDelegate

object ThemeUtils {

    /** [mode] is one of AppCompatDelegate's MODE_NIGHT_ values. */
    fun setNightMode(mode: Int) = AppCompatDelegate.setDefaultNightMode(mode)
}
