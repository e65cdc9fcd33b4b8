/*
 * Helpers for coroutine scopes: a factory that guarantees a Job, cancel and ensureActive that act
 * on that Job, and withScope for a nested scope.
 */
package app.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

internal fun CoroutineScope(context: CoroutineContext): CoroutineScope {
    // Adding a Job when none is present is what lets cancel below work on any scope built here.
    val contextWithJob = when (context[Job]) {
        null -> context + Job()
        else -> context
    }
    return CoroutineScopeWrapper(context = contextWithJob)
}

internal fun CoroutineScope.cancel(cause: CancellationException? = null) {
    // A scope without a Job cannot be cancelled, so this throws IllegalStateException instead.
    val job = coroutineContext[Job] ?: error(
        "Scope cannot be cancelled because it does not have a job: $this"
    )
    return job.cancel(cause)
}

/**
 * Throws CancellationException when the scope's job is no longer active.
 */
internal fun CoroutineScope.ensureActive() =
    coroutineContext.ensureActive()

// Runs the block in a child scope started undispatched in the caller's context
internal suspend fun <R> withScope(block: suspend CoroutineScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val coroutine = ScopedCoroutine(continuation.context, continuation)
        startUndispatched(coroutine, coroutine, block)
    }
