/*
 * Annotations is a read-only collection of annotation descriptors, searched by FqName. The create
 * function returns the shared EMPTY instance for an empty list and wraps any other list in
 * AnnotationsImpl.
 */
package app.core

interface Annotations : Iterable<AnnotationDescriptor> {
    fun isEmpty(): Boolean

    fun hasAnnotation(fqName: FqName): Boolean = findAnnotation(fqName) != null

    fun findAnnotation(fqName: FqName): AnnotationDescriptor? = this.firstOrNull { it.fqName == fqName }

    companion object {
        val EMPTY: Annotations = object : Annotations {
            // EMPTY answers null at once instead of scanning an empty iterator.
            override fun findAnnotation(fqName: FqName): Nothing? = null

            override fun isEmpty(): Boolean = true

            override fun iterator(): Iterator<AnnotationDescriptor> = emptyList<AnnotationDescriptor>().iterator()

            override fun toString() = "EMPTY"
        }

        fun create(annotations: List<AnnotationDescriptor>): Annotations = if (annotations.isEmpty()) EMPTY else AnnotationsImpl(annotations)

    }
}
