/*
 * Decides for each class and function pair whether the function passes; one filter passes
 * everything, the other rejects functions annotated as excluded.
 */
package app.core

interface FunctionFilter {
    fun accept(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean


    object AcceptAllFilter : FunctionFilter {
        override fun accept(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean = true
    }

    object ExcludeAnnotatedFilter : FunctionFilter {
        /**
         * The class descriptor is ignored here.
         */
        override fun accept(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor) = run {
            !functionDescriptor.annotations.hasAnnotation(ExcludedAnnotations.fqName())
        }
    }
}
