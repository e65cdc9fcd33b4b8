/*
 * Declares a continuation that can be cancelled, can register handlers that receive the
 * cancellation cause, and can be resumed directly, undispatched on a given dispatcher, or in two
 * steps through a tryResume call followed by completeResume with a token.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher

public interface CancellableContinuation<in T : Any> : Continuation<T> {

    public val isActive: Boolean

    public val isCompleted: Boolean

    public fun tryResume(value: T, idempotent: Any?): Any?

    public fun tryResume(value: T, idempotent: Any?, onCancellation: (Throwable) -> Unit): Any?

    public fun tryResumeWithException(exception: Throwable): Any?

    public fun completeResume(token: Any)

    public fun cancel(cause: Throwable? = null): Boolean

    public fun invokeOnCancellation(handler: (Throwable) -> Unit)

    public fun CoroutineDispatcher.resumeUndispatched(value: T)

    public fun resume(value: T, onCancellation: (Throwable) -> Unit)

}
