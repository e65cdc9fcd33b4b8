// Stand-in for the debug-menu library's refreshable view (com.pandulapeter.beagle, not served):
// asked to update itself when the menu's rows change.
package app.core

interface Refreshable {
    fun updateState()
}
