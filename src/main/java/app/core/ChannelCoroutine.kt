/*
 * Ties a coroutine's end to its channel: normal completion or cancellation closes the channel.
 */
package app.core

class ChannelCoroutine<E>(
    parentContext: ElementContext,
    channel: Channel<E>
) : ChannelWrapper<E>(parentContext, channel, initParentJob = true, active = true), ChannelLike<E> {
    public override val active: Boolean get() = super.active

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // When close(cause) returns false and the cancellation wasn't handled, the cause goes to
        // handleCoroutineException so it isn't dropped.
        if (!channel.close(cause) && !handled) handleCoroutineException(context, cause)
    }

    /**
     * Normal completion closes the channel.
     */
    override fun onCompleted(value: Unit) {
        channel.close()
    }
}
