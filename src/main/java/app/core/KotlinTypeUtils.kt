package app.core

/**
 * Null when the classifier is not a ClassifierDescriptorWithTypeParameters or is local.
 */
fun KotlinType.getOuterType(): OuterType? {
    return constructor.declarationDescriptor.safeAs<ClassifierDescriptorWithTypeParameters>().buildOuterType(this, 0)
}

private fun ClassifierDescriptorWithTypeParameters?.buildOuterType(type: KotlinType, startIndex: Int): OuterType? {
    if (this == null || DescriptorUtils.isLocal(this)) return null
    // Each class takes its own parameter count from the flat argument list, innermost first. For
    // Outer<A>.Inner<B, C> the arguments are [B, C, A]: Inner takes 0 until 2 and Outer takes 2
    // until 3.
    val dataClassesCount = declaredTypeParameters.size
    val finishIndex = startIndex + dataClassesCount

    if (isInner) {
        val actualArguments = type.arguments.subList(startIndex, finishIndex)

        return OuterType(
            this,
            actualArguments,
            this.containingDeclaration.safeAs<ClassifierDescriptorWithTypeParameters>().buildOuterType(type, finishIndex)
        )
    } else {
        // A non-inner class ends the chain and takes all remaining arguments. A count mismatch is
        // reported, but the result is still built.
        if (finishIndex != type.arguments.size) {
            Errors.reportInvalidSize(this)
        }

        return OuterType(this, type.arguments.subList(startIndex, type.arguments.size), null)
    }
}


fun ClassifierDescriptorWithTypeParameters.getAllTypeParameters() : List<TypeParameterDescriptor> {
    val declaredTypeParameters = declaredTypeParameters
    // A non-inner class outside any callable sees only its declared parameters.
    if (!isInner && !(containingDeclaration is CallableDescriptor)) return declaredTypeParameters

    val parentSequence = generateSequence(containingDeclaration) { current -> current.containingDeclaration }

    // Collects parameters of the enclosing callables up to the first non-callable, skipping type
    // aliases.
    val generatedTypeParameters = parentSequence
        .takeWhile { it is CallableDescriptor }
        .filter { it !is TypeAliasDescriptor }
        .flatMap { (it as CallableDescriptor).typeParameters.asSequence() }
        .toList()

    val containingClass = parentSequence.firstIsInstanceOrNull<ClassDescriptor>()
    val containingClassTypeParameters = containingClass?.typeConstructor?.parameters.orEmpty()

    return if (generatedTypeParameters.isEmpty() && containingClassTypeParameters.isEmpty()) {
        declaredTypeParameters
    } else declaredTypeParameters + (generatedTypeParameters + containingClassTypeParameters).map {
        // Captured parameters are re-created with this class as their container.
        it.createTypeParameterDescriptor(this, declaredTypeParameters.size)
    }
}


/**
 * Create index type parameter descriptor
 * overriding this type parameter with a given container and index
 */
private fun TypeParameterDescriptor.createTypeParameterDescriptor(
    newContainer : DeclarationDescriptor,
    newIndex: Int): IndexedTypeParameterDescriptor {
    return IndexedTypeParameterDescriptor(this, newContainer, newIndex)
}
