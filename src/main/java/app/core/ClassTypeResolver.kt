package app.core

/**
 * Helper which allow to resolve type from descriptor and back
 */
interface ClassTypeResolver<out T: Any> {
    fun getInternalName(classDescriptor: ClassDescriptor): String
    /**
     * Both this and approximate default to null, so implementations may leave them unimplemented.
     */
    fun getJvmName(classDescriptor: ClassDescriptor): String? = null
    fun resolveClass(classDescriptor: ClassDescriptor): T?
    fun commonSupertype(types: Collection<KotlinType>): KotlinType

    fun approximate(kotlinType: KotlinType): KotlinType? = null
    fun setClassType(kotlinType: KotlinType, classDescriptor: ClassDescriptor)
}
