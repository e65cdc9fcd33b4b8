/*
 * Getter adapters for property references that return the reference's own invoke() result.
 */
package app.core

/**
 * The receiver and accessor arguments are ignored.
 */
internal fun <T> PropertyReference<T>.invokeGetter(receiver0: Any?, p: PropertyAccessor<*>): T {
    return invoke()
}

internal fun <T> MutablePropertyReference<T>.invokeGetter(receiver0: Any?, p: PropertyAccessor<*>): T {
    return invoke()
}
