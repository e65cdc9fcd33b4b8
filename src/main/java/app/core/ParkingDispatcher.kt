/*
 * Base for a task queue bound to one thread, woken by unparking it; delayed resumes go to a shared
 * executor.
 */
package app.core

import java.util.concurrent.locks.LockSupport

abstract class ParkingDispatcher: TaskQueueBase() {
    abstract fun getThread(): Thread

    fun wakeUp() {
        val thread = getThread()
        // Unparking is skipped when called from the owning thread itself.
        if (Thread.currentThread() !== thread) {
            ThreadTracker.registerUnpark()
            LockSupport.unpark(thread)
        }
    }

    open fun scheduleResume(timeMillis: Long, task: TaskQueue.Task) {
        DelayedExecutors.DEFAULT.scheduleDelayed(timeMillis, task)
    }
}
