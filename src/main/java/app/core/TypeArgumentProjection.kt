package app.core

/**
 * Pairs a type parameter with its in (lower) and out (upper) bounds, and no check runs at
 * construction.
 */
class TypeArgumentProjection(
    val typeParameter: TypeParam,
    val inProjection: TypeRef,
    val outProjection: TypeRef
) {

    // The projection is consistent when the lower bound is a subtype of the upper bound
    val isConsistent: Boolean
        get() = TypeChecker.DEFAULT.isSubtypeOf(inProjection, outProjection)
}
