/*
 * Returns the nullable Nothing type taken from the given module's built-ins.
 */
package app.core

class NullableNothingTypeProvider : TypeProvider<Nothing?>(null) {
    override fun getType(module: ModuleDescriptor): SimpleType {
        return module.builtIns.nullableNothingType
    }
}
