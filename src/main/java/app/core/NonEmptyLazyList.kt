/*
 * Lazy annotations whose isEmpty reports false without consulting the list.
 */
package app.core

class NonEmptyLazyList(
    storageManager: StorageManager,
    compute: () -> List<AnnotationDescriptor>
) : LazyAnnotations(storageManager, compute) {
    override fun isEmpty(): Boolean = false
}
