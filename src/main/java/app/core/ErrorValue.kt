/*
 * Type provider for errors, where reading value throws and getType yields an error type built from
 * the message, which is also its string form.
 */
package app.core

abstract class ErrorValue : TypeProvider<Unit>(Unit) {
    override val value: Unit
        get() = throw UnsupportedOperationException()

    class ErrorTypeValue(private val message: String) : ErrorValue() {
        override fun getType(module: ModuleDescriptor): SimpleType {
            return ErrorUtils.createErrorType(message)
        }

        override fun toString(): String = message
    }

    companion object {
        fun create(message: String): ErrorValue {
            return ErrorTypeValue(message)
        }
    }
}
