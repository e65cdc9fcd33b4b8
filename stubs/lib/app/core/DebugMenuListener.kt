// Stand-in for the debug-menu library's menu listener (com.pandulapeter.beagle, not served): told
// when the menu's rows change.
package app.core

interface DebugMenuListener {
    fun onLayoutChanged()
}
