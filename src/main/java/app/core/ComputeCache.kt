/*
 * Declares a keyed lookup that falls back to a supplied value factory.
 */
package app.core

interface ComputeCache<K, V> {
    fun getOrPut(key: K, defaultValue: () -> V): V
}
