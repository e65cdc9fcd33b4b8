/*
 * Pairs a property name with its CapturedType-bounded type, both read-only.
 */
package app.core

class UnderlyingTypeInfo<out Type : CapturedType>(
    val underlyingPropertyName: Name,
    val underlyingType: Type
)
