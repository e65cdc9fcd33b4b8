/*
 * Carries a Throwable alongside an existing ElementContext. Lookup, key removal, fold and plus are
 * all forwarded unchanged to the wrapped context, so exception is the only data this class adds.
 */
package app.core

class ExceptionWrappingContext(val exception: Throwable, private val originalContext: ElementContext) : ElementContext {
    override fun <E : ElementContext.Element> get(key: ElementContext.ContextKey<E>): E? {
        return originalContext[key]
    }

    override fun minusKey(key: ElementContext.ContextKey<*>): ElementContext {
        return originalContext.minusKey(key)
    }

    override fun <R> fold(initial: R, operation: (R, ElementContext.Element) -> R): R {
        return originalContext.fold(initial, operation)
    }

    override fun plus(context: ElementContext): ElementContext {
        return originalContext.plus(context)
    }
}
