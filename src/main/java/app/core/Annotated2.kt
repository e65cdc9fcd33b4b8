package app.core

/**
 * Read-only access to an element's annotations.
 */
interface Annotated2 {
    /**
     * Retrieves all the annotations available on this element.
     * @return the collection of annotations on this element.
     */
    val annotations: Annotations
}
