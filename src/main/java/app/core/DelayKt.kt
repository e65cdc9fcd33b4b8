package app.core

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends the coroutine for [timeMillis] milliseconds without blocking the current thread.
 * With [Long.MAX_VALUE] it stays suspended until cancelled.
 */
public suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0) return // don't delay
    return suspendCancellableCoroutine sc@ { cont ->
        if (timeMillis < Long.MAX_VALUE) {
            // With Long.MAX_VALUE nothing is scheduled, so only cancellation resumes the
            // continuation.
            cont.context.delay.scheduleResumeAfterDelay(timeMillis, cont)
        }
    }
}

/**
 * Falls back to DefaultDelay when the interceptor does not implement Delay.
 */
internal val CoroutineContext.delay: Delay get() = get(ContinuationInterceptor) as? Delay ?: DefaultDelay
