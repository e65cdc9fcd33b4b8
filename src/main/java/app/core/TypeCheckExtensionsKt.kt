/*
 * Type predicates for unwrapped simple types or flexible wrappers over simple types, and for
 * required types via TypeUtils.
 */
package app.core

internal fun KotlinType0.isNullableWrapper(): Boolean {
            val hp = this.unwrap()
            return hp is SimpleType || (hp is FlexibleTypeWrapper && hp.delegateType() is SimpleType)
        }

internal fun KotlinType0.isRequiredType(): Boolean = TypeUtils.isRequired(this)
