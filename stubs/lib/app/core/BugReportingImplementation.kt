// Stand-in for the debug-menu library's core (com.pandulapeter.beagle, not served), which app.core
// reaches as DebugMenu.implementation and ImplementationHolder.implementation: the current
// activity, the menu sheet's listeners and open state, the window-insets hook, the size of the
// lifecycle log (o().d().b(), the calls LifecycleLogStore makes) and of the message log
// (getSettings().getLogSettings().getMaxLogCount(), as LogManager asks); the screen-capture
// behaviour and the run helper app.core's MediaCaptureHelper reads, and the bug-report action
// app.core's SettingsItemProvider performs (no bug-report screen stands in: it opens nothing).
package app.core

import android.app.Activity
import android.net.Uri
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

    val behavior = Behavior

    fun execute(block: () -> Unit) = block()

    fun performAction(action: () -> Unit) = action()

    fun openBugReportingScreen() {}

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

    object Behavior {
        val screenCaptureBehavior = ScreenCaptureBehavior
    }

    object ScreenCaptureBehavior {
        val imageFileNameFormatter: (Long) -> String = { "image_$it" }
        val videoFileNameFormatter: (Long) -> String = { "video_$it" }
        val onImageReady: ((Uri?) -> Unit)? = null
        val onVideoReady: ((Uri?) -> Unit)? = null
    }

    object O {
        fun d() = D
    }

    object D {
        fun b() = 100
    }
}
