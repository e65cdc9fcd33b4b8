package app.core

/** Makes a binding of the graph a singleton: the first get() builds it, later calls reuse it. */
object ProviderCheck {

    private val UNSET = Any()

    @JvmStatic
    fun <T> provider(delegate: ProvidesModule<T>): ProvidesModule<T> = object : ProvidesModule<T> {
        private var instance: Any? = UNSET

        @Suppress("UNCHECKED_CAST")
        override fun get(): T = synchronized(this) {
            if (instance === UNSET) instance = delegate.get()
            instance as T
        }
    }
}
