package app.core

/**
 * A set of [ContextKey] elements, each stored under its own [Key].
 */
interface ElementContext {
    /**
     * Returns the element stored under [key], or null if there is none.
     */
    public operator fun <E : ContextKey> get(key: Key<E>): E?

    /**
     * Accumulates the elements of this context into [initial] using [operation].
     */
    public fun <R> fold(initial: R, operation: (R, ContextKey) -> R): R

    /**
     * Returns a context holding the elements of this context and of [context].
     * Elements of [context] replace elements with the same key.
     */
    public operator fun plus(context: ElementContext): ElementContext {
        // Adding the empty context returns this unchanged.
        if (context === EmptyContext) return this
        // Each added element first removes any element with the same key, so elements of context
        // win.
        return context.fold(this) { acc, element ->
            val removed = acc.minusKey(element.key)
            // If nothing else remains, the element alone is the result.
            if (removed === EmptyContext) element else {
                // make sure interceptor is always last in the context
                val interceptor = removed[ContextInterceptor]
                if (interceptor == null) CombinedContext(removed, element) else {
                    // The interceptor is taken out and re-appended at the end: [A, I] plus B gives
                    // ((A, B), I).
                    val left = removed.minusKey(ContextInterceptor)
                    if (left === EmptyContext) CombinedContext(element, interceptor) else
                        CombinedContext(
                            CombinedContext(
                                left,
                                element
                            ), interceptor
                        )
                }
            }
        }
    }

    /**
     * Returns a context without the element stored under [key].
     */
    public fun minusKey(key: Key<*>): ElementContext

    /**
     * A key for an element of the context.
     * [ElementContext] holds at most one element for each key.
     */
    public interface Key<E : ContextKey>

    /**
     * An element of the [ElementContext]. An element is a singleton context by itself.
     */
    public interface ContextKey : ElementContext {
        public val key: Key<*>

        /**
         * The cast is unchecked and relies on each key being used only with elements of type E.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <E : ContextKey> get(key: Key<E>): E? = if (this.key == key) this as E else null

        override fun <R> fold(initial: R, operation: (R, ContextKey) -> R): R = operation(initial, this)

        /**
         * Removing its own key leaves the empty context; any other key leaves this element.
         */
        override fun minusKey(key: Key<*>): ElementContext = if (this.key == key) EmptyContext else this
    }
}
