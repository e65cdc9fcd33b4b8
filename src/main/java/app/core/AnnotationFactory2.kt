package app.core

/**
 * Supplies a value for a field and its descriptor, or null when there is none.
 */
interface AnnotationFactory2 {

    fun createAnnotation(field: FieldElement, descriptor: FieldDescriptor): TypeProvider<*>?

    object NoOpAnnotationFactory : AnnotationFactory2 {
        // Always returns null, so no field ever gets a value from here.
        override fun createAnnotation(field: FieldElement, descriptor: FieldDescriptor): TypeProvider<*>? = null
    }
}
