/*
 * A channel flow that runs transform for each upstream value in its own child coroutine, so only
 * the latest value's transform keeps running. create rebuilds it with new context, capacity or
 * overflow settings and keeps the same transform and upstream.
 */
package app.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

private class TransformLatestFlow<T, R>(
    private val transform: suspend FlowCollector<R>.(value: T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.OPTIONAL_CHANNEL,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowBase<T, R>(flow, context, capacity, onBufferOverflow) {

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<R> = TransformLatestFlow(transform, flow, context, capacity, onBufferOverflow)

    override suspend fun collectTo(collector: FlowCollector<R>) {
        assert { collector is SendingCollector }

        // coroutineScope makes collectTo wait for the last transform to finish before returning.
        coroutineScope {
            var lastJob: Job? = null
            flow.collect { value ->
                // The transform of the previous value is stopped before the next one starts.
                lastJob?.apply {
                    cancel(ChildCancelledException())
                    join()
                }
                // UNDISPATCHED runs the transform at once in the collecting coroutine, up to its
                // first suspension, before the next upstream value is taken.
                lastJob = launch(start = CoroutineStart.UNDISPATCHED) {
                    collector.transform(value)
                }
            }
        }
    }
}
