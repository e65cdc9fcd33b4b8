/*
 * Job-backed task that forwards every throwable, from invoke or handleThrowable, to the given
 * handler.
 */
package app.core

class ThrowableHandler(
    val handler: (Throwable) -> Unit,
) : JobBackedTask() {

    override fun handleThrowable(exception: Throwable) {
        handler(exception)
    }

    override fun invoke(cause: Throwable) {
        handleThrowable(cause)
    }
}
