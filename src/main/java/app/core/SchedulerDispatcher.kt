/*
 * A coroutine dispatcher that sends every block to one TaskScheduler, built from the constructor's
 * pool sizes, keep-alive time and name.
 */
package app.core

import kotlin.coroutines.CoroutineContext

internal open class SchedulerDispatcher(
    private val corePoolSize: Int,
    private val maxPoolSize: Int,
    private val idleWorkerKeepAliveNs: Long,
    private val schedulerName: String
) : ExecutorDispatcher() {
    private var executor = createScheduler()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        executor.dispatch(block)
    }

    private fun createScheduler() =
        TaskScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)

    /**
     * Passes a task context and the tail-dispatch flag on to the scheduler; dispatch supplies
     * neither.
     */
    fun dispatchTask(
        block: Runnable,
        context: TaskContext,
        tailDispatch: Boolean
    ) = executor.dispatch(block, context, tailDispatch)
}
