package app.core

import java.util.Collections

object ImmutableSets {

    /** The unmodifiable set of the given elements, in order. */
    @JvmStatic
    fun <E> of(e1: E, e2: E, e3: E, e4: E, e5: E, e6: E, others: Array<out E>): Set<E> =
        Collections.unmodifiableSet(linkedSetOf(e1, e2, e3, e4, e5, e6, *others))

    @JvmStatic
    fun <E> of(vararg elements: E): Set<E> = Collections.unmodifiableSet(linkedSetOf(*elements))
}
