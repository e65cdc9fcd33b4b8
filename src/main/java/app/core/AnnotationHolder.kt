/*
 * Looks through a holder's annotations and returns the first one whose type resolves to a single
 * fully qualified name equal to the given one, or null if none does.
 */
package app.core

interface AnnotationHolder : AnnotationsOwner {
    object AnnotationFinder {
        fun findAnnotation(holder: AnnotationHolder, fqName: TypeSubstitution2): Container? {
            return holder.annotations.find {
                val typeRef = it.typeInfo
                val typeFqName = typeRef?.asSingleFqName()

                typeFqName == fqName
            }
        }
    }
}
