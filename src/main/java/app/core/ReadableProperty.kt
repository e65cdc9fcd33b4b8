/*
 * Declares a property that is read from a receiver, can be used as a function and has a getter of
 * the matching type.
 */
package app.core

interface ReadableProperty<in T, out V> : Function1<T, V>, PropertyAccessor<V> {
    interface PropertyGetter<in T, out V> : Function1<T, V>, PropertyAccessor.ValueGetter<V>
    operator fun get(receiver: T): V
    override val getter: PropertyGetter<T, V>
}
