/*
 * Tells the child continuation that its parent was cancelled, passing the cause the child derives
 * from job.
 */
package app.core

internal class CancelResumer(
    private val child: CancellableContinuationImpl<*>
) : JobCancellationNode() {
    override fun invoke(cause: Throwable?) {
        child.onParentCancelled(child.cancellationCauseOf(job))
    }
}
