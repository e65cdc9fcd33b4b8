/*
 * Lazily maps another sequence: each iterator pulls from a fresh source iterator and applies
 * transformer on every next call, so nothing is computed before iteration.
 */
package app.core

internal class TransformedSequence<T, R>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R
) : Sequence<R> {

    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = sequence.iterator()
        override fun next() = transformer(iterator.next())

        override fun hasNext() = iterator.hasNext()
    }

    /**
     * Passes the source sequence and transformer to FlatMapSequence instead of this sequence.
     */
    internal fun <E> flatMap(iterator: (R) -> Iterator<E>): Sequence<E> = FlatMapSequence(sequence, transformer, iterator)
}
