/*
 * Describes a two-receiver property callable as a two-argument function, with a getter callable
 * the same way.
 */
package app.core

import app.core.PropertyAccessor.ValueGetter

interface MutableProperty2<D, E, V> : PropertyAccessor<V>, BinaryFunction<D, E, V> {

    public interface Getter<D, E, V> : ValueGetter<V>, BinaryFunction<D, E, V>

    public override val getter: MutableProperty2.Getter<D, E, V>

    fun get(receiver1: D, receiver2: E): V
}
