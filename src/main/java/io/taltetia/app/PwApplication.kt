/*
 * Sets up the application object. At construction it publishes itself as a static instance and
 * forces light mode. On create it plants a log tree, starts the debug menu and registers a session
 * source.
 */
package io.taltetia.app

import androidx.appcompat.app.AppCompatDelegate
import app.core.AppLogger
import app.core.BaseApplication
import app.core.DebugMenu
import app.core.LogTree
import app.core.PreferencesModule
import app.core.SessionDataSource
import app.core.SessionStore
import app.core.ThemeUtils

class PwApplication : BaseApplication() {
    companion object {
        lateinit var instance: PwApplication
    }

    init {
        instance = this
        ThemeUtils.setNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    override fun onCreate() {
        super.onCreate()
        AppLogger.plant(LogTree())
        DebugMenu.initialize(this)
        // The lazy defers building PreferencesModule and SessionDataSource until the first read.
        SessionStore.instance = lazy {
            val preferences = PreferencesModule()
            SessionDataSource(preferences.provideNetworkObserver(this), preferences.provideTokenPreferences(this))
        }
    }
}
