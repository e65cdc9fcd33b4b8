/*
 * A TreeNode whose children are declared as a List of TreeNode.
 */
package app.core

public interface TreeNode2 : TreeNode {
    public override val children: List<TreeNode>
}
