// Stand-in for the debug-menu library's access to its module list (com.pandulapeter.beagle, not
// served), as app.core's RefreshableLayout calls it.
package app.core

object ListController {
    val implementation = ListManager()
}
