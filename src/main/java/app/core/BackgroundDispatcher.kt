/*
 * Dispatches coroutine blocks onto the default scheduler as non-blocking tasks.
 */
package app.core

object BackgroundDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: ElementContext, block: Runnable) {
        Schedulers.DEFAULT.enqueue(block, TaskContexts.NON_BLOCKING, false)
    }
}
