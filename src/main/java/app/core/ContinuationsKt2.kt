/*
 * Starts coroutines through their interceptor; if starting throws, the error fails a given
 * continuation and is rethrown.
 */
package app.core

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * Resumes with the failure first and then rethrows, so both the continuation and the caller get
 * the same exception.
 */
fun <T> Continuation<T>.resumeWithException(e: Throwable) {
    resumeWith(Result.failure(e))
    throw e
}

@OptIn(InternalCoroutinesApi::class)
fun Continuation<Unit>.startCoroutineSafely(continuation: Continuation<*>) {
    try {
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        continuation.resumeWithException(e)
    }
}

@OptIn(InternalCoroutinesApi::class)
fun <R, T> (suspend (R) -> T).startCoroutineCancellable(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        // Creates the coroutine without interception, then intercepts it so its first step is
        // dispatched through cancellable resumption with onCancellation passed along.
        createCoroutineUnintercepted(
            receiver = receiver,
            completion = completion
        ).intercepted().resumeCancellableWith(
            result = Result.success(Unit),
            onCancellation = onCancellation
        )
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }

}
