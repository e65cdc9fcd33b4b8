/*
 * Holds one shared TypeSubstitution2 for a continuation class name; the getter returns that same
 * instance.
 */
package app.core

object ContinuationNames {
    @JvmField
    val continuationName: TypeSubstitution2 = TypeSubstitution2("kotlin.coroutines.experimental.Continuation")

    fun getContinuationName(): TypeSubstitution2 {
        return continuationName
    }
}
