/*
 * Element with a name, optional flag, title, child elements and type handle.
 */
package app.core

interface NamedElement : Element {

    val name: String?

    val isOptional: Boolean

    val title: String

    override val children: List<Element>

    val type: ComposedHandle

}
