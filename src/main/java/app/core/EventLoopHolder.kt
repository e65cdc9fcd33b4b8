/*
 * Keeps one event loop per thread. getEventLoop creates and stores a loop on its first call in a
 * thread, and clearEventLoop and setEventLoop replace that thread's value.
 */
package app.core

internal object EventLoopHolder {
    private val LOCAL = ThreadLocal<EventLoop?>()

    @Suppress("UNCHECKED_CAST")
    fun getEventLoop(): EventLoop {
        val loopLocal = LOCAL as ThreadLocal<EventLoop>
        return loopLocal.get() ?: CurrentThreadProvider.create().also { loopLocal.set(it) }
    }

    fun clearEventLoop() {
        LOCAL.set(null)
    }

    fun setEventLoop(eventLoop: EventLoop?) {
        LOCAL.set(eventLoop)
    }
}
