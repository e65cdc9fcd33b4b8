/*
 * Closes a resource without hiding a pending exception: a failure from close is attached to it as
 * suppressed.
 */
package app.core

import java.io.Closeable

internal object Closeables {
    fun closeWithSuppressed(closeable: Closeable?, exception: Throwable?) {
        closeable ?: return
        if (exception == null) closeable.close()
        else try {
            closeable.close()
        } catch (e: Throwable) {
            exception.addSuppressed(e)
        }
    }
}
