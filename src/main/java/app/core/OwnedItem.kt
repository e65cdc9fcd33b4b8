/*
 * A Child that also exposes a style descriptor and a primary identifier.
 */
package app.core

interface OwnedItem : Child {
    val style: ClassDescriptor2
    val primaryInfo: Identifier
}
