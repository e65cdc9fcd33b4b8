package app.core

/**
 * A descriptor with an [index] in its container.
 */
interface IndexedDescriptor : VariableDescriptor, ParameterDescriptor {
    /**
     * The index in its container.
     */
    val index: Int
    val source: KotlinType
    /**
     * Narrows the inherited type, so every overridden descriptor is also an IndexedDescriptor with
     * its own index.
     */
    override val overriddenDescriptors: Collection<IndexedDescriptor>
    val isSuspend: Boolean
    val parent: IndexedDescriptor
    val isOverridable: Boolean
    val extensionReceiver: CallableDescriptor?
    val isExternal: Boolean
    /**
     * Returns a descriptor with the given owner, name and index.
     */
    fun substitute(newOwner: CallableDescriptor, newName: Name, position: Int): IndexedDescriptor
}
