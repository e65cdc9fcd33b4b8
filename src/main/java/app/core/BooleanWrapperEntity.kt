package app.core

/**
 * Wraps a single Boolean; equality compares only isTrue.
 */
data class BooleanWrapperEntity(
    val isTrue: Boolean
)

/** The name the screens and the DI graph use for [BooleanWrapperEntity]. */
typealias BooleanWrapper = BooleanWrapperEntity
