// Stand-in for the debug-menu library's module type (com.pandulapeter.beagle, not served), which
// app.core's copies call Copyable and DebugModule: what DebugMenu.setItems takes; the id names the
// module in the menu's list. b() gives a module's own cell builder (none for these modules), and
// Builder is what app.core's SettingsItemProvider and ValueWrapperModule's delegates are.
package app.core

interface Copyable<M : Copyable<M>> {
    val id: String

    fun b(): Builder<M>? = null

    interface Builder<M : Copyable<M>> {
        fun provideItems(module: M): List<Identifiable<*>>? = null
    }
}

typealias DebugModule<M> = Copyable<M>
