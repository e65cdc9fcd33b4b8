/*
 * Builds a property descriptor from a getter function and an optional setter.
 */
package app.core

/**
 * Modality, visibility and source come from the getter, and the name from the overridden property.
 * The boolean argument is true only when a setter is given.
 */
class PropertyGetterDescriptor(
    ownerDescriptor: ClassDescriptor,
    getterMethod: SimpleFunctionDescriptor,
    setterMethod: SimpleFunctionDescriptor?,
    overriddenProperty: PropertyDescriptor
) : PropertyDescriptorImpl(
    ownerDescriptor, Annotations.empty(),
    getterMethod.getModality(),
    getterMethod.getVisibility(),
    setterMethod != null,
    overriddenProperty.getName(),
    getterMethod.getSource(),
    null,
    CallableMemberDescriptor.Kind.DECLARATION,
    false, null
)
