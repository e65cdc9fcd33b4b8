package app.core

import java.io.Serializable

/**
 * A context with no elements: lookups return null, fold returns the initial value, and plus yields
 * the other context unchanged.
 */
private object EmptyCoroutineContext : ElementContext, Serializable {

    override fun <E : ElementContext.ContextKey> get(key: ElementContext.Key<E>): E? = null

    override fun <R> fold(initial: R, operation: (R, ElementContext.ContextKey) -> R): R = initial

    override fun plus(context: ElementContext): ElementContext = context

    override fun minusKey(key: ElementContext.Key<*>): ElementContext = this

    override fun hashCode(): Int = 0

    override fun toString(): String = "EmptyCoroutineContext"
}
