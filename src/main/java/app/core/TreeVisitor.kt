package app.core

/**
 * Visits tree nodes: a node's visit hands the visitor itself and the caller's data, and returns what
 * the visitor returns.
 */
interface TreeVisitor<R, D> {
    fun visit(node: TreeNode, data: D): R
}
