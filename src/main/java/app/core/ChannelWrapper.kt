/*
 * Turns a channel into a cancellable coroutine job, forwarding Channel calls to the delegate;
 * cancelling the job also cancels the delegate channel with the same exception.
 */
package app.core

import java.util.concurrent.CancellationException

// Wraps a channel into a job
internal open class ChannelWrapper<E>(
    parentContext: ElementContext,
    val delegate: Channel<E>,
    initParentJob: Boolean,
    active: Boolean
) : AbstractCoroutine<Unit>(parentContext, initParentJob, active), Channel<E> by delegate {
    override fun onCancelling(cause: Throwable) {
        val exception = cause.toCancellationException()
        delegate.cancel(exception)
        cancelCoroutine(exception)
    }

    /**
     * Returns early once the job is cancelled; a null cause becomes a JobCancellationException
     * that names this wrapper.
     */
    final override fun cancel(cause: CancellationException?) {
        if (isCancelled()) return
        onCancelling(cause ?: JobCancellationException(cancellationExceptionMessage(), null, this))
    }
}
