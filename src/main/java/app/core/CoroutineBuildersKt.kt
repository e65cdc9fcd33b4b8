/*
 * Defines three coroutine builders. Two of them build a coroutine object in a receiver scope,
 * start it and return it. The third, withContext, suspends the caller while the block runs under
 * the context that cw0.d derives from the caller's context and the given one. It chooses one of
 * three paths by comparing that new context with the caller's context.
 */
package app.core

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.core.b81
import app.core.c81
import app.core.cw0
import app.core.dh5
import app.core.ec0
import app.core.hw5
import app.core.hx2
import app.core.ln6
import app.core.mn6
import app.core.mw0
import app.core.nx2
import app.core.pd1
import app.core.qw0
import app.core.w93
import app.core.xa6
import app.core.za3

public fun <T> mw0.launchCoroutine(
    context: CoroutineContext = EmptyCoroutineContext,
    start: qw0 = qw0.DEFAULT,
    block: suspend mw0.() -> T
): b81<T> {
    val newContext = cw0.e(this, context)
    // start.l() selects the class: w93 receives the block itself, while c81 receives only the
    // context and true.
    val coroutine = if (start.l()) w93(newContext, block) else c81<T>(newContext, true)
    // The coroutine is passed to S0 both as the object being started and as the block's receiver,
    // and that same object is returned.
    coroutine.S0(start, coroutine, block)
    return coroutine
}

public fun mw0.startCoroutine(
    context: CoroutineContext = EmptyCoroutineContext,
    start: qw0 = qw0.DEFAULT,
    block: suspend mw0.() -> Unit
): hx2 {
    val newContext = cw0.e(this, context)
    // Makes the same choice as launchCoroutine, using za3 and hw5 instead of w93 and c81.
    val coroutine = if (start.l()) za3(newContext, block) else hw5(newContext, true)
    coroutine.S0(start, coroutine, block)
    return coroutine
}

public suspend fun <T> withContext(
    context: CoroutineContext,
    block: suspend mw0.() -> T
): T = suspendCoroutineUninterceptedOrReturn { completion ->
    val oldContext = completion.context
    val newContext = cw0.d(oldContext, context)
    nx2.g(newContext)
    // This is an identity check: only when cw0.d hands back the caller's own context object does
    // the block run through dh5 on the caller's completion.
    if (newContext === oldContext) {
        val coroutine = dh5(newContext, completion)
        return@suspendCoroutineUninterceptedOrReturn mn6.b(coroutine, coroutine, block)
    }
    // Same interceptor: the block can run without being dispatched again
    if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
        val coroutine = ln6(newContext, completion)
        val oldState = xa6.c(newContext, null)
        // The finally block restores oldState through xa6.a whether the block returns, suspends or
        // throws.
        try {
            return@suspendCoroutineUninterceptedOrReturn mn6.b(coroutine, coroutine, block)
        } finally {
            xa6.a(newContext, oldState)
        }
    }
    // When the interceptors differ, pd1 wraps the completion and ec0.d starts the block on it, and
    // the value of U0 becomes the lambda's result.
    val coroutine = pd1(newContext, completion)
    ec0.d(block, coroutine, coroutine, null, 4, null)
    coroutine.U0()
}
