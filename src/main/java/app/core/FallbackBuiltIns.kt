package app.core

/**
 * Built-ins used as a fallback; its declaration filter accepts everything.
 */
internal class FallbackBuiltIns : BuiltIns(ModuleName("FallbackBuiltIns")) {
    init {
        // Initialization runs in the constructor, before INSTANCE is published.
        initialize(true)
    }

    companion object {
        val INSTANCE: BuiltIns = FallbackBuiltIns()
    }

    override fun getDeclarationFilter() = DeclarationFilter.AcceptAllFilter
}
