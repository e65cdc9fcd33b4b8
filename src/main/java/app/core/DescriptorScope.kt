/*
 * Declares lookups of contributed variables by name and location, and of function descriptors
 * filtered by kind and name.
 */
package app.core

interface DescriptorScope {

    fun getContributedVariables(name: Name, location: LookupLocation): VariableDescriptor

    fun getContributedDescriptors(
        kindFilter: RootPackage = RootPackage.ROOT,
        nameFilter: (Name) -> Boolean = NameFilters.ALL
    ): Collection<FunctionDescriptor>
}
