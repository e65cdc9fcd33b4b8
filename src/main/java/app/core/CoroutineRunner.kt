/*
 * Coroutine whose body is created unintercepted, with this object as both the receiver scope and
 * the completion. The body starts only when onStart runs.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.CoroutineScope

class CoroutineRunner(
    parentContext: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) : BaseCoroutine(parentContext, false) {
    private val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)
    override fun onStart() = continuation.startCoroutineSafely(this)
}
