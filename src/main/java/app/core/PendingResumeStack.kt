/*
 * Stores callbacks with their values in fixed arrays of size n, then resumes each stored callback
 * with its value in a given context.
 */
package app.core

class PendingResumeStack(
    private val context: ElementContext,
    n: Int
) {
    private var count = 0
    private val values: Array<Any?> = arrayOfNulls(n)
    private val continuations: Array<ResumeCallback<Any?>?> = arrayOfNulls(n)

    @Suppress("UNCHECKED_CAST")
    fun push(callback: ResumeCallback<*>, value: Any?) {
        values[count] = value
        continuations[count++] = callback as ResumeCallback<Any?>
    }

    /**
     * Walks every slot from the last index to the first, so with all n slots filled the callbacks
     * resume in reverse push order.
     */
    fun resumeAll(resumeContext: ElementContext) {
        for (i in continuations.indices.reversed()) {
            continuations[i]!!.resumeIn(resumeContext, values[i])
        }
    }
}
