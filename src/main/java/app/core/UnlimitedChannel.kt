package app.core

internal open class UnlimitedChannel<E>(
    onUndeliveredElement: Function1<E, Unit>?
) : ChannelImpl<E>(onUndeliveredElement) {

    /**
     * All four flags are fixed and final, so subclasses cannot change them.
     */
    final override val isBufferAlwaysFull: Boolean get() = false

    final override val isBufferFull: Boolean get() = false

    final override val isConflatedDropOldest: Boolean get() = true

    final override val isRendezvousOrUnlimited: Boolean get() = true
}
