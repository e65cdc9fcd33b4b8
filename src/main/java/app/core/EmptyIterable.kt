/*
 * A sequence with no elements whose indexed lookups return itself for any index.
 */
package app.core

object EmptyIterable: Sequence<Nothing>, IndexedAccess<EmptyIterable> {
        override fun iterator(): Iterator<Nothing> = EmptyIterator

        override fun getAt(n: Int): EmptyIterable = this

        override fun getAtOrEmpty(n: Int): EmptyIterable = this
    }
