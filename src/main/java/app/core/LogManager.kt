/*
 * Keeps an in-memory list of log entries, capped at the configured maximum and sorted descending
 * by e(). A background coroutine merges in entries read from "log_" files in the log directory.
 * The list object itself is the lock for readers, setLogs and the merge, and getLogs attempts a
 * sync before returning it. After a replacement or a merge, refreshForLabel asks the list manager
 * to refresh modules and calls refreshUi when a refresh returns true.
 */
package app.core

import android.app.Application
import com.pandulapeter.beagle.core.util.model.SerializableLogEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LogManager(
    private val logListenerManager: LogListenerManager,
    private val listManager: ListManager,
    private val refreshUi: () -> Unit
) {
    private val logs: MutableList<SerializableLogEntry> = mutableListOf()

    /**
     * Returns the live backing list, not a copy; the other methods lock on this same object.
     */
    fun getLogs(): MutableList<SerializableLogEntry> {
        syncIfNeeded()
        return logs
    }

    fun getLogsByLabel(label: String?): List<SerializableLogEntry> = synchronized(getLogs()) {
        // A null label yields a snapshot copy of every entry, and any other label yields only the
        // entries whose b() equals it.
        label?.let {
            getLogs().filter { it.b() == label }
        } ?: getLogs().toList()
    }

    fun getMaxEntries() = ImplementationHolder.implementation.getSettings().getLogSettings().getMaxLogCount()

    fun refreshForLabel(label: String?) {
        val nullLabel = ListFilter.formatId(null)
        val specificLabel = ListFilter.formatId(label)
        // The || short-circuits: when the null-label refresh returns true, the label's own module
        // is not refreshed, though refreshUi still runs.
        if (nullLabel.let { listManager.refreshModule(it) } || specificLabel.let { listManager.refreshModule(it) }) {
            refreshUi.invoke()
        }
    }

    fun setLogs(logs: List<SerializableLogEntry>) {
        synchronized(getLogs()) {
            getLogs().clear()
            // The cap applies in input order before sorting, so with a maximum of 2 and e() values
            // 1, 3, 2, the entries 1 and 3 are kept and stored as 3, 1.
            getLogs().addAll(
                logs.take(getMaxEntries())
                    .sortedWith(compareBy<SerializableLogEntry> { it.e() }.reversed())
            )
        }
        refreshForLabel(label = null)
        syncIfNeeded()
    }

    private var syncing: Boolean = false
    var application: Application? = null

    fun syncIfNeeded() {
        // The flag is set only inside the launched job and is never cleared in this class, so
        // every call after that point returns here, while earlier calls can each launch another
        // read.
        if (syncing) return
        application?.let { app ->
            GlobalScope.launch(Dispatchers.IO) {
                // When listFiles returns null, or readLogEntry returns null for a file, that
                // source simply contributes no entries.
                val onDiskLogs = ContextUtils.getLogDirectory(app).listFiles()?.filter {
                    it.name.startsWith("log_")
                }
                    ?.mapNotNull { ContextUtils.readLogEntry(it) } ?: emptyList()
                syncing = true
                logs.takeIf { onDiskLogs.isNotEmpty() }
                    ?.apply {
                        synchronized(this) {
                            // Disk entries go after the in-memory ones, so distinctBy keeps the
                            // in-memory entry when ids collide, and the cap again applies before
                            // sorting.
                            this += onDiskLogs
                            val addedItems =
                                asSequence().distinctBy { it.getId() }
                                    .take(getMaxEntries())
                                    .sortedWith(compareBy<SerializableLogEntry> { it.e() }.reversed())
                                    .toList()
                            // The list's contents are replaced in place, so the object used as the
                            // lock stays the same.
                            clear().also { addAll(addedItems) }
                            refreshForLabel(label = null)
                        }
                    }
            }
        }
    }
}
