/*
 * Exposes a Future as a DisposableHandle, so that disposing it cancels the Future without
 * interrupting a task already running.
 */
package app.core

import java.util.concurrent.Future
import kotlinx.coroutines.DisposableHandle

internal class DisposableFutureHandle(
    private val future: Future<*>
) : DisposableHandle {
    override fun dispose() {
        future.cancel(false)
    }

    override fun toString(): String = "DisposableFutureHandle[$future]"
}
