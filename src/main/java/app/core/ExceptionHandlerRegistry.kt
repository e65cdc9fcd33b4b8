/*
 * Forwards an exception and its coroutine context to every ExceptionHandler found by
 * ServiceLoader, then to the current thread's uncaught exception handler. The handlers are loaded
 * once, when the object is first used.
 */
package app.core

import java.util.ServiceLoader
import kotlin.coroutines.CoroutineContext

object ExceptionHandlerRegistry {

    private val handlers = ServiceLoader.load(
        ExceptionHandler::class.java,
        ExceptionHandler::class.java.classLoader
    ).iterator().asSequence().toList()

    fun handleUncaught(
        context: CoroutineContext,
        exception: Throwable
    ) {
        handlers.forEach { handler ->

            fun handleInHandler() {
                handler.handleException(context, exception)
            }

            // Each handler runs in its own runCatching, so one that throws still lets later
            // handlers run, and its failure is reported together with the original exception.
            runCatching {
                handleInHandler()
            }.onFailure { handlerException ->
                Thread.currentThread().apply {
                    uncaughtExceptionHandler.uncaughtException(this, exception.andSuppressed(handlerException))
                }
            }
        }

        Thread.currentThread().apply {
            // Attach the context for diagnostics; a failure here is ignored
            runCatching {
                exception.addSuppressed(DiagnosticContextException(context))
            }

            uncaughtExceptionHandler.uncaughtException(this, exception)
        }
    }
}
