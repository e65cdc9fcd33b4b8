package app.core

import java.io.Serializable

/**
 * A context with no elements: lookups return null, fold returns the initial value, and plus yields
 * the other context unchanged.
 */
private object EmptyCoroutineContext : ElementContext, Serializable {

    override fun <E : ElementContext.Element> get(key: ElementContext.ContextKey<E>): E? = null

    override fun <R> fold(initial: R, operation: (R, ElementContext.Element) -> R): R = initial

    override fun plus(context: ElementContext): ElementContext = context

    override fun minusKey(key: ElementContext.ContextKey<*>): ElementContext = this

    override fun hashCode(): Int = 0

    override fun toString(): String = "EmptyCoroutineContext"
}
