/*
 * Lets a sequence be iterated once only: the atomic swap hands the source to the first caller, and
 * every later call throws.
 */
package app.core

import java.util.concurrent.atomic.AtomicReference

class ConsumeOnceSequence<T>(sequence: Sequence<T>) : Sequence<T> {
    private val sourceRef = AtomicReference<Sequence<T>?>(sequence)

    override fun iterator(): Iterator<T> {
        val src = sourceRef.getAndSet(null)
        return src?.iterator() ?: error("This sequence can be consumed only once.")
    }
}
