/*
 * Keeps a bounded list of lifecycle log entries, sorted by descending f(), under a lock on the
 * list itself. After each add or replace it calls refreshUi when the list manager's check for
 * "lifecycleLogList" passes. Reads return a copy, optionally filtered by event type.
 */
package app.core

import com.pandulapeter.beagle.core.util.model.SerializableLifecycleLogEntry
import com.pandulapeter.beagle.modules.LifecycleLogListModule

internal class LifecycleLogStore(
    private val listManager: ListManager,
    private val refreshUi: () -> Unit
) {

    /**
     * The limit is read on each access, so a changed limit applies from the next add or replace.
     */
    private val maxEntries get() = ImplementationHolder.implementation.o().d().b()
    private val entries = mutableListOf<SerializableLifecycleLogEntry>()

    fun filterEntries(eventTypes: List<LifecycleLogListModule.EventType>?): List<SerializableLifecycleLogEntry> {
        val copyOfEvents = synchronized(entries) {
            if (eventTypes == null) entries.toList() else entries.filter { it.a() in eventTypes }.toList()
        }
        return copyOfEvents
    }

    fun addEntry(classType: Class<*>, eventType: LifecycleLogListModule.EventType, hasSavedInstanceState: Boolean?) {
        synchronized(entries) {
            entries.add(0, SerializableLifecycleLogEntry(classType, eventType, hasSavedInstanceState))
            // Only one entry is dropped per add, so after the limit shrinks the list shrinks by at
            // most one per call.
            if (entries.size > maxEntries) {
                entries.removeAt(entries.lastIndex)
            }
            entries.sortByDescending { it.f() }
        }
        if(listManager.n("lifecycleLogList")) {
            refreshUi()
        }
    }

    fun replaceEntries(lifecycleLogs: List<SerializableLifecycleLogEntry>) {
        synchronized(entries) {
            entries.also {
                it.clear()
                // take runs before sorting, so the kept entries are the first ones of the input
                // list, not the highest by f().
                it.addAll(lifecycleLogs
                    .take(maxEntries)
                    .sortedByDescending { entry -> entry.f() }
                )
            }
        }
        if(listManager.n("lifecycleLogList")) {
            refreshUi()
        }
    }
}
