package app.core

/**
 * Returns the scope of this class for the given [typeSubstitution] and [kotlinTypeRefiner].
 */
fun ClassEntity.substituteAndRefine(
    typeSubstitution: TypeSubstitution,
    kotlinTypeRefiner: KotlinTypeRefiner,
): DispatcherHolder = RefinedScopeProvider.Companion.substitutedScope(this, typeSubstitution, kotlinTypeRefiner)


/**
 * Like substituteAndRefine but with no substitution; both delegate to RefinedScopeProvider.
 */
fun ClassEntity.refine(kotlinTypeRefiner: KotlinTypeRefiner): DispatcherHolder =
    RefinedScopeProvider.Companion.refinedScope(this, kotlinTypeRefiner)
