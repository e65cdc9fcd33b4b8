/*
 * Handles cancellation of a semaphore acquisition by releasing permitIndex in its segment;
 * invoking it as a function does the same.
 */
package app.core

internal class SemaphoreAcquisitionCanceller(
    val segment: SemaphoreSegment,
    val permitIndex: Int
) : CancelHandler() {
    override fun cancel(cause: Throwable?) {
        segment.release(permitIndex)
    }

    override fun invoke(cause: Throwable?) = cancel(cause)
    override fun toString() = "CancelSemaphoreAcquisitionHandler[$segment, $permitIndex]"
}
