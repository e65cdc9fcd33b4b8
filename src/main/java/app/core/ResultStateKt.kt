/*
 * Converts between a Result and a raw coroutine state object: failures become
 * CompletedExceptionally, and successes become the bare value.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal fun <T> unwrapState(state: Any?, uCont: Continuation<T>): Result<T> {
    if (state is CompletedExceptionally) {
        val exception = state.cause
        // In debug mode, with a stack-frame continuation, the cause gets its stack trace recovered
        // before it is wrapped.
        val recovered = (if (DebugMode.isEnabled() && uCont is CoroutineStackFrame) StackTraceRecovery.recoverStackTrace(
            exception,
            uCont
        ) else exception)
        return Result.failure(recovered)
    } else {
        // Unchecked cast: any state that is not CompletedExceptionally is taken as the value.
        return Result.success(state as T)
    }
}

internal fun <T> Result<T>.captureState(caller: CancellableContinuation<*>): Any? {
    val exception = exceptionOrNull()
    return (if (exception != null) CompletedExceptionally(if (DebugMode.isEnabled() && caller is CoroutineStackFrame) StackTraceRecovery.recoverStackTrace(
        exception,
        caller
    ) else exception) else getOrNull())
}

internal fun <T> Result<T>.toState(onCancellation: (Function1<Throwable, Unit>?) = null): Any? {
    val exception = exceptionOrNull()
    // A non-null onCancellation wraps a successful value in CompletedWithCancellation; failures
    // ignore it.
    return (if (exception == null) (if (onCancellation != null) CompletedWithCancellation(
        getOrNull(),
        onCancellation
    ) else getOrNull()) else CompletedExceptionally(exception))
}
