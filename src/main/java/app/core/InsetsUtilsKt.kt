/*
 * Reads the insets for a type mask and copies their four edges into ViewInsets.
 */
package app.core

fun InsetsProvider.toViewInsets(typeMask: Int): ViewInsets =
    this.getInsets(typeMask).fromWindowInsets()

private fun WindowInsets.fromWindowInsets(): ViewInsets =
    ViewInsets(left, top, right, bottom)
