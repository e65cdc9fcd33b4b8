/*
 * A copyable type that can report whether it is mergeable and merge with a RenderContext.
 */
package app.core

interface Combinable<M : Copyable<M>> : Copyable<M> {
    fun mergeWith(beagle: RenderContext): MergeResult
    fun isMergeable(): Boolean
}
