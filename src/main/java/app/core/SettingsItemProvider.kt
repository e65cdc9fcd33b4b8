package app.core

/**
 * Implementation of [Copyable.Builder] to provide cells.
 */
internal class SettingsItemProvider : Copyable.Builder<SettingsModule> {

    /**
     * Returns a list with a single cell based on the [module].
     */
    override fun provideItems(module: SettingsModule): List<Identifiable<*>>? =
        listOf(createCell(module.name, module.id, module.data, module.cellAction, module.details) {
            // getQrValue runs before the bug reporting screen opens; implementation must already
            // be set, or reading it throws.
            module.getQrValue.invoke()
            ImplementationHolder.implementation.performAction(ImplementationHolder.implementation::openBugReportingScreen)
        })

}
