/*
 * Turns a SimpleModule into a list that always holds exactly one cell. The cell takes the module's
 * view type, id, identifier, data and view factory, and its onCreated hook first runs the module's
 * action.
 */
package app.core

class SimpleModuleProvider : Copyable.Builder<SimpleModule> {

    override fun createItems(
        module: SimpleModule,
    ): List<Identifiable<*>> {
        return listOf(
            createCell(
                viewType = module.viewType,
                id = module.id,
                identifier = module.identifier,
                v = module.data,
                viewFactory = module.viewFactory,
                onCreated = {
                    module.action.invoke()
                    throw RuntimeException(module.errorMessage)
                }
            )
        )
    }
}
