// Stand-ins for the renamed types that the app/core copy CoroutineBuildersKt names (mw0, qw0, b81,
// c81, w93, hx2, hw5, za3, cw0, nx2, dh5, ln6, pd1, mn6, ec0, xa6). Plain types with only the
// members that file calls, shaped by how it calls them; nothing more is known of them. No job uses
// them.
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.startCoroutine

/** Receiver of the builders. */
interface mw0

/** Start option: DEFAULT, and l() choosing the lazily started kind. */
class qw0 private constructor(private val lazyStart: Boolean) {
    fun l(): Boolean = lazyStart

    companion object {
        @JvmField val DEFAULT = qw0(false)
    }
}

/** Result of launchCoroutine, and of startCoroutine. */
interface b81<T>

interface hx2

/** A started block: S0 runs [block] on [receiver] with this as its completion. */
open class c81<T>(override val context: CoroutineContext, val active: Boolean) : b81<T>, mw0, Continuation<T> {
    var result: Result<T>? = null

    fun <R> S0(start: qw0, receiver: R, block: suspend R.() -> T) = block.startCoroutine(receiver, this)

    override fun resumeWith(result: Result<T>) {
        this.result = result
    }
}

class w93<T>(context: CoroutineContext, val block: suspend mw0.() -> T) : c81<T>(context, false)

open class hw5(override val context: CoroutineContext, val active: Boolean) : hx2, mw0, Continuation<Unit> {
    var result: Result<Unit>? = null

    fun <R> S0(start: qw0, receiver: R, block: suspend R.() -> Unit) = block.startCoroutine(receiver, this)

    override fun resumeWith(result: Result<Unit>) {
        this.result = result
    }
}

class za3(context: CoroutineContext, val block: suspend mw0.() -> Unit) : hw5(context, false)

/** Context merging: e for a builder's scope, d for withContext. */
object cw0 {
    fun e(scope: mw0, context: CoroutineContext): CoroutineContext = context

    fun d(oldContext: CoroutineContext, context: CoroutineContext): CoroutineContext = oldContext + context
}

/** Check run on the merged context. */
object nx2 {
    fun g(context: CoroutineContext) {}
}

/** Coroutines withContext runs its block in; each completes [completion]. */
open class dh5<T>(override val context: CoroutineContext, private val completion: Continuation<T>) : mw0, Continuation<T> {
    override fun resumeWith(result: Result<T>) = completion.resumeWith(result)
}

class ln6<T>(context: CoroutineContext, completion: Continuation<T>) : dh5<T>(context, completion)

class pd1<T>(context: CoroutineContext, completion: Continuation<T>) : dh5<T>(context, completion) {
    fun U0(): Any? = COROUTINE_SUSPENDED
}

/** Runs [block] on [receiver] in place, returning its result or the suspension marker. */
object mn6 {
    fun <R, T> b(receiver: R, completion: Continuation<T>, block: suspend R.() -> T): Any? =
        block.startCoroutineUninterceptedOrReturn(receiver, completion)
}

/** Starts [block] on [receiver] with [completion]. */
object ec0 {
    fun <R, T> d(block: suspend R.() -> T, receiver: R, completion: Continuation<T>, a: Any?, b: Int, c: Any?) =
        block.startCoroutine(receiver, completion)
}

/** Thread-context state around a block: c saves, a restores. */
object xa6 {
    fun c(context: CoroutineContext, countOrElement: Any?): Any? = null

    fun a(context: CoroutineContext, oldState: Any?) {}
}
