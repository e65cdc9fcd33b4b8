/*
 * Supplies one synthetic member named clone for the containing class, built with no annotations,
 * source element, type parameters or value parameters, an Any return type, open modality and
 * public visibility.
 */
package app.core

class CloneFunctionDescriptor(storageManager: StorageManager, containingClass: ClassDescriptor)
    : FunctionDescriptorBase(storageManager, containingClass) {

    companion object {
        val CLONE_NAME: Name = Name.identifier("clone")
    }

    override fun computeFunctions(): List<SimpleFunctionDescriptor> {
        val descriptor = SimpleFunctionDescriptorImpl.create(
            containingClass,
            Annotations.EMPTY,
            CLONE_NAME,
            CallableMemberDescriptor.Kind.DECLARATION,
            SourceElement.NO_SOURCE
        )
        descriptor.initialize(
            null,
            containingClass.defaultType,
            emptyList(),
            emptyList(),
            containingClass.getBuiltIns().getAnyType(),
            Modality.OPEN,
            DescriptorVisibilities.PUBLIC
        )

        // Each call builds a fresh descriptor, and the returned list always holds exactly one.
        return listOf(descriptor)
    }
}
