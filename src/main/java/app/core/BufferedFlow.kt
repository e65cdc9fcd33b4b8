/*
 * Declares a flow whose buffering, element context and overflow handling can be fused.
 */
package app.core

interface BufferedFlow<T> : SuspendFlow<T> {
    fun fuse(
        context: ElementContext = EmptyElementContext,
        capacity: Int = -3,
        onBufferOverflow: OverflowStrategy = OverflowStrategy.SUSPEND
    ): SuspendFlow<T>
}
