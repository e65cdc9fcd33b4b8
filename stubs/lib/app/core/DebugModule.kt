// Stand-in for the debug-menu library's module type (com.pandulapeter.beagle, not served), which
// app.core's copies also call Copyable: what DebugMenu.setItems takes; the id names the module in
// the menu's list.
package app.core

interface DebugModule<M : DebugModule<M>> {
    val id: String
}

typealias Copyable<M> = DebugModule<M>
