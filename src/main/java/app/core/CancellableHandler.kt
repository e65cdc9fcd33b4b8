/*
 * Wraps a cancellation callback so that it runs at most once, even when several threads signal
 * cancellation at the same time.
 */
package app.core

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class CancellableHandler(
    @JvmField val handler: (cause: Throwable?) -> Unit
) : BaseTransitionState() {

    @Volatile
    private var _invoked = 0

    companion object {
        private val UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(
                CancellableHandler::class.java,
                "_invoked"
            )
    }

    override fun onCancellation(cause: Throwable?) {
        // Only one caller can switch _invoked from 0 to 1, so every later call skips the handler.
        if (UPDATER.compareAndSet(this, 0, 1)) {
            handler.invoke(cause)
        }
    }

}
