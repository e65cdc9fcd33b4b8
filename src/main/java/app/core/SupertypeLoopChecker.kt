/*
 * Defines a hook that checks a type's supertypes for cycles, using a neighbor function and a loop
 * reporter, and returns the supertypes to keep. The default object ignores neighbors and
 * reportLoop and returns superTypes as given.
 */
package app.core

interface SupertypeLoopChecker {
    fun checkSupertypes(
            currentTypeConstructor: TypeConstructor,
            superTypes: Collection<KotlinType>,
            neighbors: Function1<TypeConstructor, Iterable<KotlinType>>,
            reportLoop: Function1<KotlinType, Unit>
    ): Collection<KotlinType>

    object DefaultLoopChecker : SupertypeLoopChecker{
        override fun checkSupertypes(currentTypeConstructor: TypeConstructor, superTypes: Collection<KotlinType>, neighbors: Function1<TypeConstructor, Iterable<KotlinType>>, reportLoop: Function1<KotlinType, Unit>): Collection<KotlinType> {
            return superTypes;
        }
    }
}
