/*
 * Maps each module to one list item, a divider cell built from the module's id.
 */
package app.core

class ModuleItemProvider : Diffable.DiffableKey<ModuleEntity> {
    override fun getItemsFor(module: ModuleEntity): List<Identifiable<*>> {
        return listOf(
            DividerCell(module.id)
        )
    }
}
