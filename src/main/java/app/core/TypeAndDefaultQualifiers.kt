/*
 * Bundles a KotlinType with nullable default qualifiers, a type parameter and a star-projection
 * flag.
 */
package app.core

data class TypeAndDefaultQualifiers(
    val type: KotlinType,
    val defaultQualifiers: JavaDefaultQualifiers?,
    val typeParameterForArgument: TypeParameterDescriptor?,
    val isFromStarProjection: Boolean,
)
