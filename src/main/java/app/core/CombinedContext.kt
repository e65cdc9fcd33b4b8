/*
 * Holds a context as a left-leaning linked chain: each node keeps one element and a left context,
 * which is either another node or a single element. Lookups, removal and size all walk leftward in
 * loops. Equality compares two chains by size and by membership, so element order does not affect
 * it.
 */
package app.core

import java.io.Serializable
import app.core.ElementContext.ContextKey
import app.core.ElementContext.Key

class CombinedContext(
    private val left: ElementContext,
    private val element: ContextKey,
) : ElementContext, Serializable {

    /**
     * An element counts as contained only if looking up its key returns an equal element, so a
     * different value under the same key fails.
     */
    fun containsElement(element1: ContextKey): Boolean = get(element1.key) == element1

    fun containsAllElements(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!containsElement(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The leftmost end of the chain is assumed to be a single element; any other
                // context type throws ClassCastException here.
                next as ContextKey
                return containsElement(next)
            }
        }
    }

    final override fun <E : ContextKey> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            // Returns at the first node, walking from this one leftward, whose element matches the
            // key.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, ContextKey) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): ElementContext {
        // If this node's own element has the key, dropping it leaves just the left context.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this when nothing was removed keeps identity, so callers can detect no
            // change by reference.
            newLeft === left -> this
            // A node whose left side became empty collapses to the bare element instead of
            // wrapping it.
            newLeft === EmptyContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    fun size(): Int {
        // Starts at 2 for this element plus the leftmost one, adding one per further node; e.g.
        // three nodes over a leaf counts 2, 3, 4 and returns 4.
        var count = 2
        var cur = left
        while (true) {
            cur = when {
                cur is CombinedContext -> cur.left
                else -> return count
            }
            count++
        }
    }

    /**
     * Compares two contexts on being a structurally the same (have equal chain of elements).
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAllElements(this)

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Fold visits the leftmost element first, so elements print in that order, comma-separated.
     */
    override fun toString(): String =
        "[" + fold("") { acc, element -> if (acc.isEmpty()) "$element" else "$acc, $element" } + "]"

}
