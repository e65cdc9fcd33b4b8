/*
 * Extends TypeSystemContext with the queries a type checker needs: qualified-name matching,
 * underlying and declared underlying types, upper bounds, primitive and primitive-array kinds,
 * final and inline class checks, and class names. Only makeNullable has a default body.
 */
package app.core

interface TypeCheckerContext : TypeSystemContext {

    fun KotlinTypeMarker.hasQualifiedName(name: QualifiedName): Boolean

    fun KotlinTypeMarker.getUnderlyingType(): KotlinTypeMarker

    fun TypeParameterMarker.getUpperBound(): KotlinTypeMarker

    fun TypeConstructorMarker.getPrimitiveKind(): PrimitiveKind

    fun TypeConstructorMarker.isFinalClass(): Boolean

    fun TypeConstructorMarker.isInlineClass(): Boolean

    fun TypeConstructorMarker.getPrimitiveArrayKind(): PrimitiveKind

    fun KotlinTypeMarker.getDeclaredUnderlyingType(): KotlinTypeMarker

    fun TypeConstructorMarker.getClassName(): ClassName

    // Falls back to the type itself when it is not a simple type
    fun KotlinTypeMarker.makeNullable(): KotlinTypeMarker =
        asSimpleType()?.withNullability(true) ?: this
}
