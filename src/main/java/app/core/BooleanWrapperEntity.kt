package app.core

/**
 * Wraps a single Boolean; equality compares only isTrue.
 */
data class BooleanWrapperEntity(
    val isTrue: Boolean
)
