/*
 * A pending send that carries pollResult and wraps a cancellable continuation. It resumes the
 * continuation with Unit when a receiver takes the element, or with the channel's send exception
 * when the channel is closed.
 */
package app.core

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.resumeWithException

@OptIn(InternalCoroutinesApi::class)
open class ReceiveWithContinuation<E>(
    override val pollResult: E,
    private val continuation: CancellableContinuation<Unit>
) : PendingSend() {
    override fun tryResumeReceive(otherOp: LinkedListNode.PrepareOp?): Symbol? {
        // A null token means the continuation could not be resumed, so the receive attempt reports
        // failure.
        val token = continuation.tryResume(Unit, null) ?: return null
        if (DebugFlags.assertionsEnabled() && token !== RESUME_TOKEN) throw AssertionError()
        return RESUME_TOKEN
    }

    /**
     * This completes the resume that a successful tryResumeReceive prepared.
     */
    override fun completeResumeSend() = continuation.completeResume(RESUME_TOKEN)
    override fun resumeWithClosed(closed: ClosedChannel<*>) = continuation.resumeWithException(closed.sendException())
    override fun toString(): String =
        "${ObjectDescriptions.className(this)}@${ObjectDescriptions.hexAddress(this)}($pollResult)"
}
