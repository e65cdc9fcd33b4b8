package app.core

abstract class TypeSubstitutor : TypeSubstitutionBase() {

    abstract fun getSubstitution(key: TypeConstructor): TypeProjection?

    override fun get(key: KotlinType): TypeProjection? = getSubstitution(key.constructor)

    companion object {

        @JvmStatic
        fun create(typeConstructor: TypeConstructor, arguments: List<TypeProjection>): TypeSubstitutionBase {
            val parameters: List<TypeParameterDescriptor> = typeConstructor.parameters
            // A constructor with no parameters gets a positional substitution over an empty list.
            val lastParameter = parameters.lastOrNull() ?: return TypeSubstitution(parameters, arguments)

            // if the class is captured, then converting its substitution to map
            // this will allow to substitute each parameters separately
            return if (lastParameter.isCapturedFromOuter) {
                // zip stops at the shorter list. With 3 parameters and 2 arguments, the map holds
                // 2 entries.
                createSubstitution(
                    typeConstructor.parameters.map { it.typeConstructor }.zip(arguments).toMap()
                )
            } else {
                TypeSubstitution(parameters, arguments)
            }
        }

        @JvmStatic
        fun create(substitution: Map<TypeConstructor, TypeProjection>): TypeSubstitutor =
            createSubstitution(substitution)

        fun create(type: KotlinType): TypeSubstitutionBase =
            create(type.constructor, type.arguments)

        // permissive defaults to false.
        fun createSubstitution(
            map: Map<TypeConstructor, TypeProjection>,
            permissive: Boolean = false
        ): TypeSubstitutor {
            return object : TypeSubstitutor() {
                override val isPermissive: Boolean
                    get() = permissive

                override fun isEmpty() = map.isEmpty()

                /**
                 * Constructors missing from the map yield null.
                 */
                override fun getSubstitution(key: TypeConstructor): TypeProjection? = map[key]
            }
        }

    }
}
