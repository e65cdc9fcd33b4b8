/*
 * Turns a suspending block into an unstarted coroutine whose receiver and completion are the
 * BuilderIterator that keeps it as its next step.
 */
package app.core

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

fun <T> buildIterator(block: suspend AsyncHandler<T>.() -> Unit): Iterator<T> {
    val iterator = BuilderIterator<T>()
    val coroutine = block.createCoroutineUnintercepted(receiver = iterator, completion = iterator)
    iterator.nextStep = coroutine
    return iterator
}

fun <T> buildSequence(block: suspend AsyncHandler<T>.() -> Unit): OnGoing<T> =
    object : OnGoing<T> {
        // Each iterator() call runs the block again from the start.
        override operator fun iterator(): Iterator<T> = buildIterator(block)
    }
