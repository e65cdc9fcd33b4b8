/*
 * Tests, under the standard policy, whether a projected type has a CheckerContext flexible
 * supertype.
 */
package app.core

internal object TypeChecks {
    fun isSpecialType(type: KotlinTypeBase): Boolean = KotlinTypeChecker.hasSupertype(
        CheckerContext.createFlexibleType(false, true),
        TypeProjection2.project(type),
        CheckerState.Policy.Standard,
    )
}
