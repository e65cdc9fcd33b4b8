/*
 * Defines lookups of a class's constructors, nested class names, functions by name and sealed
 * subclasses, each answered as a collection.
 */
package app.core

interface ClassMembersProvider {
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<Configurable>
    
    fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name>
    
    fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<SimpleFunctionDescriptor>
    
    fun getSealedSubclasses(classDescriptor: ClassDescriptor): Collection<KotlinType>
    
    /**
     * Stateless singleton for classes with nothing to report: every lookup ignores its arguments
     * and returns an empty list, so callers can pass it where a provider is required.
     */
    object EmptyMembers : ClassMembersProvider {
        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<Configurable> {
            return emptyList()
        }
        
        override fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name> {
            return emptyList()
        }
        
        override fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<SimpleFunctionDescriptor> {
            return emptyList()
        }
        
        override fun getSealedSubclasses(classDescriptor: ClassDescriptor): Collection<KotlinType> {
            return emptyList()
        }
    }
}
