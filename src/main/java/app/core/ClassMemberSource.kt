/*
 * Defines how a source supplies a class's constructor and nested names, its functions and
 * properties for a given name, and its supertypes.
 */
package app.core

interface ClassMemberSource {
    fun getConstructors(classDescriptor: ClassDescriptor): List<Name>
    
    fun addFunctions(classDescriptor: ClassDescriptor, name: Name, result: Collection<SimpleFunctionDescriptor>)
    
    fun setSupertypes(classDescriptor: ClassDescriptor, supertypes: List<Configurable>)
    
    fun addProperties(classDescriptor: ClassDescriptor, name: Name, result: Collection<SimpleFunctionDescriptor>)
    
    fun getNestedNames(classDescriptor: ClassDescriptor): List<Name>

    companion object {
        // Shared instance built over an empty list, typed as CompositeClassMemberSource rather
        // than as this interface.
        val empty: CompositeClassMemberSource = CompositeClassMemberSource(emptyList())
    }
}
