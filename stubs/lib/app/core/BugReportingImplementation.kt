// Stand-in for the debug-menu library's core (com.pandulapeter.beagle, not served), which app.core
// reaches as DebugMenu.implementation and ImplementationHolder.implementation: the current
// activity, the menu sheet's listeners and open state, the window-insets hook, the size of the
// lifecycle log (o().d().b(), the calls LifecycleLogStore makes) and of the message log
// (getSettings().getLogSettings().getMaxLogCount(), as LogManager asks).
package app.core

import android.app.Activity
import java.util.concurrent.CopyOnWriteArraySet

class BugReportingImplementation internal constructor() {
    val currentActivity: Activity? get() = ActivityTracker.currentActivity()

    val UIImplementation = UiImplementation()

    var isMenuShown = false
        private set

    private val listeners = CopyOnWriteArraySet<DebugMenuListener>()

    fun register(listener: DebugMenuListener) {
        listeners += listener
    }

    fun unregister(listener: DebugMenuListener) {
        listeners -= listener
    }

    fun onSheetCreated() {
        isMenuShown = true
    }

    fun onSheetDismissed() {
        isMenuShown = false
    }

    internal fun onLayoutChanged() = listeners.forEach(DebugMenuListener::onLayoutChanged)

    fun o() = O

    fun getSettings() = Settings

    object Settings {
        fun getLogSettings() = LogSettings
    }

    object LogSettings {
        fun getMaxLogCount() = 500
    }

    class UiImplementation {
        var insetsHandler: ((ViewInsets) -> ViewInsets)? = null
    }

    object O {
        fun d() = D
    }

    object D {
        fun b() = 100
    }
}
