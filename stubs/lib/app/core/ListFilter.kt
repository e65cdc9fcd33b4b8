// Stand-in for the debug-menu library's log list naming (com.pandulapeter.beagle, not served):
// the id of the menu's log list for a label, as app.core's LogManager refreshes it.
package app.core

object ListFilter {
    fun formatId(label: String?) = "logList_$label"
}
