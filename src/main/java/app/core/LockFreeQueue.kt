package app.core

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

@Suppress("UNCHECKED_CAST")
open class LockFreeQueue<E>(singleConsumer: Boolean) {

    // Current core; replaced by its successor through curUpdater once it is frozen
    @Volatile
    private var _cur: Any? = QueueCore<E>(INITIAL_CAPACITY, singleConsumer)

    /**
     * The loop retries until some core either takes the element or reports it is closed.
     */
    public fun addLast(element: E): Boolean {
        while (true) { // lock-free loop on cur
            val cur = _cur as QueueCore<E>
            when (cur.addLast(element)) {
                0 -> return true // added
                // The compare-and-set may fail because another thread already moved on; the loop
                // rereads _cur either way.
                1 -> curUpdater.compareAndSet(this, cur, cur.next()) // frozen, move to next
                2 -> return false // closed
            }
        }
    }


    /**
     * Reads only the current core, so under concurrent use the value may already be stale.
     */
    public val size: Int get() = (_cur as QueueCore<E>).size


    // result is E? or REMOVE_FROZEN
    public fun removeFirstOrNull(): E? {
        while (true) {
            val cur = _cur as QueueCore<E>
            val result = cur.removeFirstOrNull()
            // A frozen core yields no element; the next core may still have one, so the call
            // retries.
            if (result !== QueueCore.REMOVE_FROZEN) return result as E?
            curUpdater.compareAndSet(this, cur, cur.next())
        }
    }

    public fun close() {
        while (true) {
            val cur = _cur as QueueCore<E>
            // When this core is frozen, the close must retry on its successor.
            if (cur.close()) return // closed this copy
            curUpdater.compareAndSet(this, cur, cur.next()) // move to next
        }
    }

    internal companion object {
        private const val INITIAL_CAPACITY = 8

        @JvmField
        val curUpdater: AtomicReferenceFieldUpdater<LockFreeQueue<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue::class.java, Any::class.java, "_cur")
    }
}
