/*
 * Builds an AnnotationsImpl from this source and the given annotations owner.
 */
package app.core

internal fun AnnotationsOwnerSource.createAnnotations(
    annotationsOwner: AnnotationsOwner,
): Annotations = AnnotationsImpl(this, annotationsOwner)
