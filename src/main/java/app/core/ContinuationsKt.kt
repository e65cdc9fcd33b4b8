/*
 * Wraps cancellation callbacks and disposable handles in handler objects and registers them on a
 * cancellable continuation. It also obtains a CancellableContinuationImpl for a delegate, reusing
 * a cached one when the delegate is reusable.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.DisposableHandle

fun invokeOnCancellation(continuation: CancellableContinuation<*>, node: CancellationNode) {
    continuation.invokeOnCancellation(FunctionCancelHandler(node))
}

fun disposeOnCancellation(continuation: CancellableContinuation<*>, handle: DisposableHandle) {
    continuation.invokeOnCancellation(HandleOnCancel(handle))
}

fun <T> getOrCreateCancellable(delegate: Continuation<T>): CancellableContinuationImpl<T> {
    return if (delegate !is ReusableContinuation<T>) {
        CancellableContinuationImpl(delegate, 1)
    } else {
        // A cached instance is used only if it is non-null and reports isReusable. Otherwise a new
        // one is built, with a different second argument than the non-reusable branch.
        val cached = delegate.getCachedCancellable()?.takeIf { it.isReusable() }
        cached ?: CancellableContinuationImpl(delegate, 2)
    }
}
