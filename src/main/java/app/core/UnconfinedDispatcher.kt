/*
 * A dispatcher whose isDispatchNeeded is always false, so callers run blocks in place. dispatch
 * accepts only contexts that carry a YieldContext, and it just sets that context's yielded flag
 * without running the block. Any other context throws.
 */
package app.core

internal object UnconfinedDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: AbstractContextBase, block: Runnable) {
        val yieldContext = context[YieldContext]
            ?: throw UnsupportedOperationException("Dispatchers.Unconfined.dispatch function can only be used by the yield function. " +
                    "If you wrap Unconfined dispatcher in your code, make sure you properly delegate " +
                    "isDispatchNeeded and dispatch calls.")
        yieldContext.yielded = true
    }

    /**
     * Rejects every parallelism value, not only invalid ones.
     */
    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        throw UnsupportedOperationException("limitedParallelism is not supported for Dispatchers.Unconfined")
    }

    override fun isDispatchNeeded(context: AbstractContextBase): Boolean = false

    override fun toString(): String = "Dispatchers.Unconfined"
}
