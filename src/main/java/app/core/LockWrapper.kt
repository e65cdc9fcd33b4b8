/*
 * Implements Lock2 by forwarding lock and unlock to a wrapped Lock, which defaults to a new
 * ReentrantLock.
 */
package app.core

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

open class LockWrapper(val lock: Lock = ReentrantLock()) : Lock2 {
    override fun lock() {
        lock.lock()
    }
    override fun unlock() {
        lock.unlock()
    }
}
