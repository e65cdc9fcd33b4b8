/*
 * Runnable that, when run, resumes the held continuation with Unit through that continuation's
 * resumeUndispatched extension on the stored dispatcher.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher

public class DispatchedResume(public val dispatcher: CoroutineDispatcher,
                              public val continuation: CancellableContinuation<Unit>) : Runnable {

    override fun run() {
        with(continuation) { dispatcher.resumeUndispatched(Unit) }
    }

}
