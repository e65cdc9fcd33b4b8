/*
 * A Tag with enabled and visible flags that default to false, plus children.
 */
package app.core

interface Container : Tag {
    val isEnabled: Boolean
        get() = false
    val isVisible: Boolean
        get() = false
    val callback: ClassDescriptor2
    val children: Collection<Child>
    val typeInfo: TypeInfo
}
