/*
 * Sentinel symbols, and unwrapping a RemovedNode to its referenced ListNode.
 */
package app.core

public val CONDITION_FALSE: Any = Symbol("CONDITION_FALSE")
public val LIST_EMPTY: Any = Symbol("LIST_EMPTY")

public fun Any.toResult(): ListNode {
   return (this as? RemovedNode)?.ref ?: this as ListNode
}
