/*
 * Looks up Class.getModule, Module.getDescriptor and ModuleDescriptor.name once by reflection and
 * caches them, then chains the three calls to read a name. A failed lookup caches the shared
 * unresolved sentinel instead, so later calls return null without retrying.
 */
package app.core

import java.lang.reflect.Method

// Reads a continuation's module name reflectively; null where modules are unavailable
internal object ModuleNameResolver {

    private class ModuleMethods(
            val getModuleMethod: Method?,
            val getDescriptorMethod: Method?,
            val nameMethod: Method?
    )

    private var cachedMethods: ModuleMethods? = null

    private val unresolved = ModuleMethods(null, null, null)

    private fun resolve(continuation: BaseContinuation): ModuleMethods {
        return try {
            val getModule = Class::class.java.getDeclaredMethod("getModule")
            val moduleClass = continuation.javaClass.classLoader.loadClass("java.lang.Module")
            val getDescriptor = moduleClass.getDeclaredMethod("getDescriptor")
            val moduleDescriptorClass =
                continuation.javaClass.classLoader.loadClass("java.lang.module.ModuleDescriptor")
            val name = moduleDescriptorClass.getDeclaredMethod("name")

            val methods = ModuleMethods(getModule, getDescriptor, name)

            cachedMethods = methods

            return methods
        } catch (e: Exception) {
            cachedMethods = unresolved
            unresolved
        }
    }

    fun getModuleName(continuation: BaseContinuation): String? {
        val methods = cachedMethods ?: resolve(continuation)
        // This is an identity comparison with the sentinel. A successful lookup always caches a
        // distinct instance.
        if (methods === unresolved) return null

        val module = methods.getModuleMethod?.invoke(continuation.javaClass) ?: return null
        // An unnamed module has no descriptor, so classes outside named modules give null here.
        val descriptor = methods.getDescriptorMethod?.invoke(module) ?: return null
        return methods.nameMethod?.invoke(descriptor) as? String
    }
}
