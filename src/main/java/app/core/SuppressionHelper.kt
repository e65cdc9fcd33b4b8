/*
 * Attaches suppressed exceptions through Throwable methods that are looked up once by reflection,
 * and provides a default suppression strategy. Subclasses may override both.
 */
package app.core

import java.lang.reflect.Method

internal open class SuppressionHelper {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // When the lookup found no addSuppressed method, this call does nothing.
        ReflectionCache.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun newStrategy(): SuppressStrategy = DefaultSuppressStrategy()

    // Throwable methods looked up once by reflection
    object ReflectionCache {
        @JvmField
        val addSuppressedMethod: Method?

        @JvmField
        val getSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            addSuppressedMethod = throwableMethods.firstOrNull {
                // Requiring exactly one Throwable parameter selects that overload only.
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            }
            getSuppressedMethod = throwableMethods.firstOrNull { it.name == "getSuppressed" }
        }
    }
}
