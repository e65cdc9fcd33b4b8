package app.core

/**
 * Returns the unwrapped type as a [ClassDescriptor] if it is active, `null` otherwise.
 */
internal fun KotlinType.getActiveClassOrNull(): ClassDescriptor? =
        (unwrap() as? ClassDescriptor)?.takeIf { it.isActive }

/**
 * Checks that the unwrapped type is an active [ClassDescriptor].
 */
internal val KotlinType.isActiveClass: Boolean get() =
        (unwrap() as? ClassDescriptor)?.isActive ?: false
