/*
 * Resumes a suspended coroutine from the final state of its job. An exceptional completion resumes
 * with that exception's cause, and any other state resumes with the unboxed result. invoke
 * forwards here, so the object can serve as a Throwable handler; the cause argument is never read.
 */
package app.core

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationResumer<T>(private val continuation: CancellableContinuation<T>) : JobBackedTask(), Function1<Throwable, Unit> {

    override fun onCancelled(cause: Throwable) {
        val state = job.getState()
        if (DebugFlags.isEnabled() && state is Incomplete) {
            throw AssertionError()
        } else if (state is CompletedExceptionally) {
            continuation.resumeWithException((state as CompletedExceptionally).cause)
        } else {
            @Suppress("UNCHECKED_CAST")
            continuation.resume(JobResults.unboxed(state) as T)
        }
    }

    override fun invoke(cause: Throwable) {
        onCancelled(cause)
    }
}
