/*
 * Finds and caches the single BuiltInsLoader used by the program, whose createProvider builds a
 * SensorRepository2 from storage, a module node and factory and filter inputs. The implementation
 * is discovered through java.util.ServiceLoader, and only the first registered provider is used.
 */
package app.core

import java.util.ServiceLoader

interface BuiltInsLoader {
    fun createProvider(
        storage: Storage,
        module: TreeNode,
        classDescriptorFactories: Iterable<DescriptorFactory>,
        platformDependentTypeTransformer: FunctionFilter,
        additionalClassPartsProvider: ClassMembersProvider,
        isAdditionalBuiltInsFeatureSupported: Boolean
    ): SensorRepository2

    companion object {
        /**
         * Held with LazyThreadSafetyMode.PUBLICATION, so concurrent first calls may each run
         * ImplementationLoader, but callers see one published value.
         */
        val implementation: LazyValue<BuiltInsLoader> = lazyWithMode(
            LazyThreadSafetyMode.PUBLICATION,
            ImplementationLoader
        )

        fun getInstance(): BuiltInsLoader {
            return implementation.getValue()
        }

        object ImplementationLoader : LambdaBase<BuiltInsLoader>(0), ValueProvider2<BuiltInsLoader> {
            override fun invoke(): BuiltInsLoader {
                val loader: ServiceLoader<BuiltInsLoader> = ServiceLoader.load(
                    BuiltInsLoader::class.java,
                    BuiltInsLoader::class.java.classLoader
                )
                // If no provider is registered, startup fails here instead of at first use of a
                // provider.
                return loader.firstOrNull()
                    ?: throw IllegalStateException("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager")
            }
        }
    }
}
