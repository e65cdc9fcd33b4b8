// Stand-in for the debug-menu library's entry point (com.pandulapeter.beagle, not served), under
// the name app.core gives it: it holds the menu's modules (setItems), adds the logged messages to
// app.core's LogManager (log), keeps the toggle values, and shows the menu, app.core's DebugMenuBottomSheet, over the current
// activity (show). initialize starts following the app's activities and fragments.
package app.core

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.pandulapeter.beagle.core.util.model.SerializableLogEntry
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object DebugMenu {
    val implementation = BugReportingImplementation()

    private val toggleValues = ConcurrentHashMap<String, Boolean>()
    internal val lifecycleLogStore: LifecycleLogStore
    internal val logManager: LogManager

    init {
        ImplementationHolder.implementation = implementation
        lifecycleLogStore = LifecycleLogStore(ListController.implementation, ListController.implementation::refresh)
        logManager = LogManager(LogListenerManager(), ListController.implementation, ListController.implementation::refresh)
    }

    fun initialize(application: Application) = ActivityTracker.register(application)

    fun setItems(vararg items: DebugModule<*>) {
        ListController.implementation.modules = items.toList()
    }

    /** Opens the menu over the current activity; false when there is none or the menu is open. */
    fun show(): Boolean {
        val activity = implementation.currentActivity as? FragmentActivity ?: return false
        if (implementation.isMenuShown) return false
        DebugMenuBottomSheet.show(activity.supportFragmentManager)
        return true
    }

    /** Newest first; the oldest goes past LogManager's maximum. */
    fun log(message: CharSequence, label: String? = null) {
        val logs = logManager.getLogs()
        synchronized(logs) {
            logs.add(0, SerializableLogEntry(UUID.randomUUID().toString(), message.toString(), label, System.currentTimeMillis()))
            if (logs.size > logManager.getMaxEntries()) logs.removeAt(logs.lastIndex)
        }
        logManager.refreshForLabel(label)
    }

    internal fun toggleValue(item: FeatureToggleItem) = toggleValues[item.key] ?: item.initialValue

    internal fun setToggleValue(item: FeatureToggleItem, value: Boolean) {
        toggleValues[item.key] = value
        item.onValueChanged(value)
    }
}
