/*
 * Combines three descriptor interfaces and exposes a current class descriptor.
 */
package app.core

interface CompositeSource : AnnotationsOwner, MemberDescriptor, SourceDescriptor {
    val currentSource: ClassDescriptor2
}
