/*
 * Helpers for nullability qualifiers: one builds a qualifier with a force flag, one checks for the
 * enhanced-nullability annotation, and select picks one state from a set. The set-level wrapper
 * calls select with NOT_NULL as low and NULLABLE as high, and passes FORCE_FLEXIBILITY through
 * unchanged.
 */
package app.core

fun createNullabilityQualifier(
    qualifier: Nullability,
    qualifierData: QualifierData,
    definitelyNotNull: Boolean,
    ignoreAlteredSubtype: Boolean
): NullabilityQualifierWithMigrationStatus {
    val force =
        ignoreAlteredSubtype && qualifier == Nullability.NOT_NULL

    return NullabilityQualifierWithMigrationStatus(
        qualifier,
        qualifierData,
        force,
        definitelyNotNull
    )
}

internal fun TypeContext.hasEnhancedNullability(type: TypeMarker): Boolean {
    return hasAnnotation(type, AnnotationNames.ENHANCED_NULLABILITY_ANNOTATION)
}

internal fun <T : Any> Set<T>.select(
    low: T,
    high: T,
    newHigh: T?,
    intersectionEmpty: Boolean
): T? {
    // Here lower is low if the set has it, otherwise high. For example, {NOT_NULL} with newHigh
    // NULLABLE gives null, while {NOT_NULL} with a null newHigh gives NOT_NULL.
    if (intersectionEmpty) {
        val lower = when {
            contains(low) -> low
            contains(high) -> high
            else -> null
        }

        return if (lower == low && newHigh == high) null else newHigh ?: lower
    }

    // Otherwise newHigh joins the set, and a result exists only when exactly one value remains.
    // {NULLABLE} plus NOT_NULL gives null.
    return (if (newHigh != null) (this + newHigh).toSet() else this).singleOrNull()
}

internal fun Set<Nullability>.createNullabilityQualifierWithMigrationStatus(
    newState: Nullability?,
    intersectionEmpty: Boolean
): Nullability? =
    if (newState != Nullability.FORCE_FLEXIBILITY) {
        select(
            Nullability.NOT_NULL,
            Nullability.NULLABLE,
            newState,
            intersectionEmpty
        )
    } else {
        Nullability.FORCE_FLEXIBILITY
    }
