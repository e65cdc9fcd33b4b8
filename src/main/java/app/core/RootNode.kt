package app.core

/** The node a tree hangs from; every node of the tree gives it as its root. */
interface RootNode : TreeNode
