/*
 * Builds list items from the implementation's lifecycle log entries for a module. Entries fetched
 * with module.l() are cut to the first module.m() entries. Each remaining entry becomes a
 * LogEntryItem with an id made of the module id, an underscore and the entry id, and text built by
 * formatEntry.
 */
package app.core

import com.pandulapeter.beagle.core.util.model.SerializableLifecycleLogEntry
import com.pandulapeter.beagle.modules.LifecycleLogListModule

internal class LifecycleLogListItems : ModuleItemProvider<LifecycleLogListModule> {

    override fun MutableList<Identifiable<*>>.addItems(module: LifecycleLogListModule) {
        addAll(
            ImplementationHolder.implementation.getLifecycleLogEntries(module.l()).take(module.m()).map {
                LogEntryItem(
                    "${module.id}_${it.id}",
                    formatEntry(it, module.o(), module.n()),
                    true,
                    false,
                    null,
                )
            }
        )
    }

    /**
     * Checks the full list, before take is applied.
     */
    override fun hasEntries(module: LifecycleLogListModule) = ImplementationHolder.implementation.getLifecycleLogEntries(module.l()).isNotEmpty()

    private companion object {
        // If a formatter is given, the text is the formatted entry.f() in square brackets, then a
        // space and entry.b(...). Without a formatter it is entry.b(...) alone. For example,
        // formatter output abc gives "[abc] " followed by the entry text.
        fun formatEntry(
            entry: SerializableLifecycleLogEntry,
            dateFormatter: ((Long) -> CharSequence)?,
            shouldShowLifecycleCallbacksOnly: Boolean
        ) = (dateFormatter?.let {
            "[".append(it(entry.f())).append("] ").append(entry.b(shouldShowLifecycleCallbacksOnly))
        } ?: entry.b(shouldShowLifecycleCallbacksOnly)).asTextCursor()
    }
}
