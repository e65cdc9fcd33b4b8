/*
 * Casts a value to T, throwing ClassCastException when isValid rejects it.
 */
package app.core

fun <T : Any> PlanetDescriptor<T>.castValue(value: Any?): T {
    if (!isValid(value))
        throw ClassCastException("Value cannot be cast to $name")
    return value as T
}
