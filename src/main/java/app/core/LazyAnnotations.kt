/*
 * Holds a list of annotations that is computed by the storage manager's lazy value on first use.
 * Both lookups hand this container to AnnotationsDefaultImpls.
 */
package app.core

internal open class LazyAnnotations(
    storageManager: StorageManager,
    compute: () -> List<AnnotationDescriptor>
) : Annotations {

    private val annotationsStorage: NotNullLazyValue<List<AnnotationDescriptor>> =
        storageManager.createLazyValue(compute)

    /**
     * Reading this property runs compute only on first access; isEmpty and iterator both go
     * through it.
     */
    private val annotations by annotationsStorage

    override fun hasAnnotation(fqName: TypeSubstitution2) = AnnotationsDefaultImpls.hasAnnotation(this, fqName)
    override fun isEmpty(): Boolean = annotations.isEmpty()
    override operator fun iterator(): Iterator<AnnotationDescriptor> = annotations.iterator()
    override fun findAnnotation(fqName: TypeSubstitution2): AnnotationDescriptor? =
        AnnotationsDefaultImpls.findAnnotation(this, fqName)
}
