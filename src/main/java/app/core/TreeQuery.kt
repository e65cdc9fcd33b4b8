package app.core

/** A key for TreeNode.query: names a value of type [T] that a node is asked for. */
interface TreeQuery<T>
