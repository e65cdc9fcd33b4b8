/*
 * Gets a node's resolution anchor by querying for its provider and returns null when no provider
 * is found.
 */
package app.core

private val KEY = QueryKey<ResolutionAnchorProvider>("ResolutionAnchorProvider")

fun TreeNode.findResolutionAnchor(): TreeNode? {
    val provider = query(KEY)
    return provider?.resolve(this)
}
