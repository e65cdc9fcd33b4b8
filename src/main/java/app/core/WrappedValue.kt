/*
 * Abstract base that passes the wrapped value straight to TypeProvider.
 */
package app.core

abstract class WrappedValue<T>(
    value: T
) : TypeProvider<T>(value)
