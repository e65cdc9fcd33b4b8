/*
 * When the backing task is cancelled, resumes the stored continuation normally with Unit and
 * ignores the cause.
 */
package app.core

import kotlin.coroutines.Continuation

internal class CancelHandler(
    private val continuation: Continuation<Unit>
) : JobBackedTask() {
    override fun onCancelled(cause: Throwable?) {
        continuation.resumeWith(Result.success(Unit))
    }
}
