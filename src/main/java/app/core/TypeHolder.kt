/*
 * Exposes a type, its resolved type and an optional member scope.
 */
package app.core

interface TypeHolder : TypeBase {
    val type: SimpleTypeBase

    val resolvedType: SimpleTypeBase

    val memberScope: MemberScope?
}
