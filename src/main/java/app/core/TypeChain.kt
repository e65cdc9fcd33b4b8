/*
 * Links a type to an optional parent, forming a chain that ends at null.
 */
package app.core

class TypeChain(
    val type: KotlinType,
    val parent: TypeChain?,
)
