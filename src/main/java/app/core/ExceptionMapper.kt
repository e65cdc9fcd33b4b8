package app.core

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

/**
 * Keeps the API-compatibility check from flagging ClassValue.
 */
@IgnoreJRERequirement
internal object ExceptionMapper : ExceptionMapperBase() {
    /**
     * ClassValue computes at most one value per class and caches it.
     */
    private val factories: ClassValue<((Throwable) -> Throwable)?> = object : ClassValue<((Throwable) -> Throwable)?>() {
        override fun computeValue(type: Class<*>): ((Throwable) -> Throwable)? {
            throw AbstractMethodError()
        }
    }

    override fun getExceptionFactory(c: Class<out Throwable>): ((Throwable) -> Throwable)? {
        return factories[c]
    }
}
