package app.core

/** A node below another, as TreeNode.findChild finds it by its qualified name. */
interface ChildNode : TreeNode
