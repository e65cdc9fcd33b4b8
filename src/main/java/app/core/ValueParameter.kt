/*
 * Describes a parameter: an optional name, its type, its kind, whether it has a default value,
 * whether it is vararg, and its annotations.
 */
package app.core

interface ValueParameter : Annotated {
    val hasDefaultValue: Boolean
    val kind: ParameterKind
    val name: String?
    val type: ParameterType
    val isVararg: Boolean

    enum class ParameterKind {
        INSTANCE,
        EXTENSION_RECEIVER,
        VALUE
    }
}
