package app.core

/**
 * A queued send that hands pollResult to onUndeliveredElement if it is never delivered.
 */
class QueuedSendWithCallback<E>(
    pollResult: E,
    cont: SenderContinuation<Unit>,
    @JvmField val onUndeliveredElement: (E) -> Unit
) : QueuedSend<E>(pollResult, cont) {

    override fun onUndelivered() {
        notifyUndeliveredElement(onUndeliveredElement, pollResult, cont.context)
    }

    // Reports the element as undelivered once this send has been removed
    override fun tryRemove(): Boolean {
        // When the removal fails, no undelivered callback is made here.
        if (!super.tryRemove()) {
            return false
        }
        onUndelivered()
        return true
    }
}
