/*
 * A tree node that is also a FunctionDescriptor. Visiting it passes this node to the visitor, and
 * its parent defaults to null.
 */
package app.core

interface TreeNode : FunctionDescriptor {

    override fun <R, D> visit(visitor: TreeVisitor<R, D>, o: D): R =
        visitor.visit(this, o)

    override val parent: FunctionDescriptor?
        get() = null

    fun contains(other: TreeNode): Boolean
    val children: List<TreeNode>
    val root: RootNode

    fun <T> query(treeQuery: TreeQuery<T>): T

    fun findMatching(type: TypeSubstitution2, predicate: (Name) -> Boolean): Collection<TypeSubstitution2>
    fun findChild(type: TypeSubstitution2): ChildNode

}
