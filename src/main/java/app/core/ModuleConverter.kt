/*
 * Turns a SectionHeaderModule into a single SectionHeaderCell that carries the module's id and
 * title; default modules come from the DiffableKey implementation.
 */
package app.core

class ModuleConverter : Diffable.DiffableKey<SectionHeaderModule>
{
    override fun defaultModules(diffable: Diffable<*>): List<Cell<*>>
    {
        return super.defaultModules(diffable)
    }

    override fun buildModels(module: SectionHeaderModule): List<Cell<*>>
    {
        // The third argument is fixed to true and the last two to null for every header.
        val sectionHeaderCell = SectionHeaderCell(
            module.id,
            module.title,
            true,
            null,
            null)

        return listOf(sectionHeaderCell)
    }
}
