/*
 * Abstract base for simple types. Its toString renders each annotation in brackets, then the
 * presentable name, then any arguments in angle brackets, then "?" when the type is marked
 * nullable, as in "[A] List<T>?". Subclasses supply copies with replaced annotations or changed
 * nullability.
 */
package app.core

abstract class SimpleTypeBase : KotlinTypeBase(), CapturedType, TypeSubstitutable {

    override fun toString(): String
    {
        val strPresentation = buildString {
            annotations.forEach { annotation->
                appendAnnotation("[", TypeRenderer.SHORT_NAMES.render(annotation), "] ")
            }
            append(presentableName())
            if (this@SimpleTypeBase.arguments().isNotEmpty())
            {
                this@SimpleTypeBase.arguments().joinTo(this, ", ", "<", ">")
            }
            if (isMarkedNullable())
            {
                append("?")
            }
        }

        return strPresentation
    }
    abstract fun replaceAnnotations(newAnnotations: Annotations) : SimpleTypeBase
    abstract fun withNullability(nullable: Boolean): SimpleTypeBase

}
