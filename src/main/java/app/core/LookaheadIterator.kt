/*
 * Iterator base that fetches each element lazily through computeNext and caches it until next()
 * consumes it. A subclass's computeNext must call setReady with a value or setDone; hasNext runs
 * it only when no element is cached and the state is not Done.
 */
package app.core

import java.util.NoSuchElementException

abstract class LookaheadIterator<out T> : Iterator<T> {
    private var state = LoadState.NotReady
    private var nextValue: T? = null

    protected abstract fun computeNext()

    protected fun setReady(value: @UnsafeVariance T) {
        nextValue = value
        state = LoadState.Ready
    }

    protected fun setDone() {
        state = LoadState.Done
    }

    /**
     * An IllegalArgumentException from require means a previous computeNext set neither state or
     * threw.
     */
    override fun hasNext(): Boolean {
        require(state != LoadState.Failed)
        return when (state) {
            LoadState.Done -> false
            LoadState.Ready -> true
            else -> tryToComputeNext()
        }
    }

    /**
     * Failed is set first, so it remains if computeNext returns without calling setReady or
     * setDone.
     */
    private fun tryToComputeNext(): Boolean {
        state = LoadState.Failed
        computeNext()
        return state == LoadState.Ready
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        // Resetting to NotReady makes the next hasNext call compute a fresh element.
        state = LoadState.NotReady
        @Suppress("UNCHECKED_CAST")
        return nextValue as T
    }
}
