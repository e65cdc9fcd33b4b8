package app.core

/**
 * Delegates to [CancellableSupport.cancel] with the given [cause].
 */
inline fun Cancellable<*>.cancelWithException(cause: Throwable) = CancellableSupport.cancel(this, cause)
