package app.core

internal class ValueFactory {

    companion object
    {
        /**
         * Creates a new instance of ConstantLazy which holds value as a wrapped input
         */
        @JvmStatic
        fun <T> of(value: T): LazyValue<T> = ConstantLazy(value)

    }

}
