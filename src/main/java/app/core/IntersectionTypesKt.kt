/*
 * Builds the intersection of a list of types. An empty list fails and a single type is returned as
 * it is. Any error type ends with an error result. When a flexible type is present, the result
 * merges the intersection of the lower bounds with the intersection of the upper bounds.
 */
package app.core

fun intersectTypes(types: List<KotlinTypeBase>): KotlinTypeBase {

    when (types.size) {
        0 -> error("Expected some types")
        1 -> return types.single()
    }

    var hasErrorType = false
    var hasNullable = false
    val simpleTypes = types.map { type ->
        hasErrorType = hasErrorType || type.isErrorType()
        when (type) {
            is SimpleTypeBase -> type
            is FlexibleTypeWrapper -> {
                // A flexible error type is returned at once, before the remaining types are
                // examined.
                if (type.isErrorType()) return type
                hasNullable = true
                type.lowerBound
            }
        }
    }
    if (hasErrorType) {
        return createErrorType("Intersection of error types: $types")
    }


    // When no type is flexible, the intersection of the simple types is enough.
    if (!hasNullable) {
        return IntersectionTypeConstructors.intersect(simpleTypes)
    }
    return TypeMerger(
        IntersectionTypeConstructors.intersect(simpleTypes),
        IntersectionTypeConstructors.intersect(types.map { TypeProjection2.upperBound(it) })
    )
}
