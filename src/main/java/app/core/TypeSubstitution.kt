/*
 * Maps type parameters to type arguments by position, with a construction-time assertion that both
 * arrays have equal length. A lookup resolves the key to its declared TypeParameter and uses that
 * parameter's index into the arrays.
 */
package app.core

internal class TypeSubstitution(
    parameters: Array<TypeParameter>,
    arguments: Array<TypeArgument>,
    private val isPermissive: Boolean = false
) : SubstitutionBase() {
    val parameters: Array<TypeParameter> = parameters
    val arguments: Array<TypeArgument> = arguments

    init {
        assert(parameters.size == arguments.size) { "has ${parameters.size} params, ${arguments.size} args" }
    }

    constructor(parameters: List<TypeParameter>, argumentsList: List<TypeArgument>) : this(
        parameters.toTypedArray(),
        argumentsList.toTypedArray()
    )

    override fun get(key: KotlinType): TypeArgument? {
        val clazz = key.typeConstructor().declarationDescriptor() as? TypeParameter
            ?: return null
        val position = clazz.index
        // Returns null when the index is out of range or the slot holds a parameter with a
        // different type constructor; for example, index 2 with two stored parameters returns
        // null.
        if (position >= parameters.size || parameters[position].typeConstructor() != clazz.typeConstructor()) {
            return null
        }
        return arguments[position]
    }

    override fun isEmpty(): Boolean = arguments.isEmpty()

    override fun isPermissive(): Boolean = isPermissive

}
