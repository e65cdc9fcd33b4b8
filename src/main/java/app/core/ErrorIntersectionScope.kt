/*
 * A member scope over a ChainedScope that is built from the member scopes of several types. Each
 * lookup takes the superclass result and keeps only the most specific member in each overridable
 * group. Instances come only from create, which passes the types' member scopes through
 * nonEmptyScopes and builds the chained scope. When one scope or none remains, create returns that
 * chained scope as it is; otherwise it wraps the chained scope here and exposes it as the worker
 * scope.
 */
package app.core

internal class ErrorIntersectionScope private constructor(
    private val message: String,
    private val kind: DispatcherHolder,
) : BaseMemberScope() {
    override fun getWorkerScope(): DispatcherHolder = kind

    override fun getContributedFunctions(name: Name, location: LookupLocation): Collection<SimpleFunctionDescriptor> {
        // The selector `{ this }` hands each descriptor over as its own callable descriptor.
        return super.getContributedFunctions(name, location).selectMostSpecificInEachOverridableGroup { this }
    }

    override fun getContributedVariables(name: Name, location: LookupLocation): Collection<PropertyDescriptor> {
        return super.getContributedVariables(name, location).selectMostSpecificInEachOverridableGroup { this }
    }

    override fun getContributedDescriptors(kindFilter: RootPackage, nameFilter: (Name) -> Boolean): Collection<DeclarationDescriptor> {
        val alternativeResults = super.getContributedDescriptors(kindFilter, nameFilter)
        // Callables are reduced to the most specific member per group, and every other descriptor
        // is appended after them unchanged, so the result lists callables first.
        val (functionsWithSameNameAndValueParameters,otherFunctions) =
            alternativeResults.partition { it is CallableDescriptor }

        // The cast holds because partition put only CallableDescriptor instances on this side.
        @Suppress("UNCHECKED_CAST")
        return (functionsWithSameNameAndValueParameters as List<CallableDescriptor>)
            .selectMostSpecificInEachOverridableGroup { this } + otherFunctions
    }

    companion object {
        @JvmStatic
        fun create(
            message: String,
            types: Collection<KotlinType>,
        ): DispatcherHolder {
            val scopes = types.map(KotlinType::memberScope)
            val scopeList = nonEmptyScopes(scopes)
            val errorScopeKind = ChainedScope.create(message, scopeList)

            // A single scope needs no intersection wrapper
            if (scopeList.size <= 1) {
                return errorScopeKind
            }
            return ErrorIntersectionScope(
                message = message,
                kind = errorScopeKind,
            )
        }
    }
}
