package app.core

import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Interrupts the thread that created it when the job is cancelled. The states are 0 working, 1
 * finished, 2 interrupting and 3 interrupted.
 */
class InterruptOnCancel(
    private val job: Job
) : CompletionHandler {

    // 0 = working, 1 = finished, 2 = interrupting, 3 = interrupted
    @Volatile
    private var _state: Int = 0

    /**
     * Captured at construction, so cancel interrupts this thread, not the thread that calls
     * cancel.
     */
    private val thread = Thread.currentThread()

    private var disposableHandle: DisposableHandle? = null

    /**
     * invokeImmediately runs the handler inside invokeOnCompletion when the job is already
     * cancelling, so the state may be 2 or 3 by the loop.
     */
    @OptIn(InternalCoroutinesApi::class)
    fun attachHandle() {
        // register on the job so that its cancellation interrupts the current thread
        disposableHandle = job.invokeOnCompletion(
            onCancelling = true,
            invokeImmediately = true,
            handler = this
        )
        loop@ while (true) {
            val state = _state
            when (state) {
                // installed disposable handle, but thread is not yet interrupted
                0 -> {
                    // A 0-to-0 compare only confirms the state is still 0.
                    if (STATE_UPDATER.compareAndSet(this, 0, 0)) break@loop
                }
                // already cancelling or cancelled
                2, 3 -> break@loop
                else -> reportIllegalState(state)
            }
        }
    }

    fun reportIllegalState(state: Int): Nothing = error("Illegal state $state")

    fun dispose() {
        loop@ while (true) {
            val state = _state
            when (state) {
                // not cancelled: mark as finished and dispose the installed handle
                0 -> {
                    // Once the state is 1, a later cancel returns without interrupting.
                    if (STATE_UPDATER.compareAndSet(this, 0, 1)) {
                        disposableHandle?.dispose()
                        return
                    }
                }
                // the interrupt is being sent right now
                2 -> continue@loop // wait until the thread has been interrupted
                // the thread was interrupted because of cancellation,
                // so the interrupt flag is cleared
                3 -> {
                    // Clears the flag so the interrupt does not leak into later work on this
                    // thread.
                    Thread.interrupted() // un-flag interruption
                    return
                }
                else -> reportIllegalState(state)
            }
        }
    }

    override fun invoke(cause: Throwable?) {
        cancel(cause)
    }

    fun cancel(cause: Throwable?) {
        loop@ while (true) {
            val state = _state
            when (state) {
                // not yet cancelled: switch to the interrupting state
                0 -> {
                    if (STATE_UPDATER.compareAndSet(this, 0, 2)) break@loop
                }
                // already finished -- nothing to interrupt
                1 -> return
                // another caller is interrupting the thread
                2 -> return
                // the thread has already been interrupted
                3 -> return
                else -> reportIllegalState(state)
            }
        }
        // interrupt the thread, then mark it as interrupted
        thread.interrupt()
        // A plain volatile write; dispose spins on state 2 until this is seen.
        _state = 3
    }

    companion object {
        /**
         * The updater finds the volatile Int field _state by name at run time, so renaming or
         * retyping that field breaks it.
         */
        val STATE_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(InterruptOnCancel::class.java, "_state")
    }
}
