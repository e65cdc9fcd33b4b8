/*
 * Holds a fixed set of two annotation names to exclude.
 */
package app.core

object SpecialAnnotations {
    val excludedAnnotations = setOf(
        TypeSubstitution2("kotlin.internal.NoInfer"),
        TypeSubstitution2("kotlin.internal.Exact")
    )
}
