/*
 * Describes a deprecated annotation whose only argument is a fixed message string, computed lazily
 * through the owner's storage.
 */
package app.core

class DeprecatedAnnotationDescriptor(
    annotation: AnnotationElement?,
    c: AnnotationsOwnerSource
) : AnnotationDescriptorBase(c, annotation, BuiltInNames.Annotations.deprecated) {
    override val allValueArguments: Map<ArgumentName, ConstValue<*>> by c.storage.lazyValue {
        mapOf(AnnotationArguments.messageName to StringConstant("Deprecated in Java"))
    }
}
