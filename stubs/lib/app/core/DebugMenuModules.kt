// Stand-ins for the debug-menu library's module plumbing (com.pandulapeter.beagle, not served) as
// app.core's copies of its cell providers name it: the cell builders ModuleConverter and
// ModuleItemProvider override (Diffable.DiffableKey) with the module ModuleItemProvider reads, the
// element factory of ModuleIdProvider, and the settings module of SettingsItemProvider, whose
// members are what it hands createCell. Only the members those copies call; no job uses them.
package app.core

interface Diffable<T> {
    interface DiffableKey<M> {
        fun defaultModules(diffable: Diffable<*>): List<Cell<*>> = emptyList()

        fun buildModels(module: M): List<Cell<*>> = emptyList()

        fun getItemsFor(module: M): List<Identifiable<*>> = emptyList()
    }
}

interface ModuleEntity {
    val id: String
}

interface ModuleHost {
    fun interface ElementFactory<M> {
        fun createElements(module: M): List<ModuleElement<*>>
    }
}

interface ModuleElement<T>

class IdElement(val id: String) : ModuleElement<IdElement>

interface IdModule {
    val id: String
}

class SettingsModule(
    val name: CellDescriptor.CellType,
    override val id: String,
    val data: UiText,
    val cellAction: Boolean,
    val details: Int?,
    val getQrValue: () -> Unit,
) : Copyable<SettingsModule>
