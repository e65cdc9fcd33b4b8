/*
 * Holds a list of type providers, but computes its type from the module on every getType call and
 * validates it unless it is an error or dynamic type.
 */
package app.core

open class LazyTypeValue(value: List<TypeProvider<*>>,
                    private val computeType: (ModuleDescriptor) -> KotlinType
): TypeProvider<List<TypeProvider<*>>>(value) {

    override fun getType(module: ModuleDescriptor): KotlinType {
        val lazyType = computeType(module)
        if (!TypeUtils.isErrorType(lazyType) && !TypeUtils.isDynamic(lazyType)) {
            TypeUtils.validate(lazyType)
        }
        return lazyType
    }
}
