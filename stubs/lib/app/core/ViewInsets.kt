// Stand-in for the debug-menu library's insets type (com.pandulapeter.beagle, not served): the
// window insets the menu sheet keeps clear of, plus an extra bottom space.
package app.core

import androidx.core.view.WindowInsetsCompat

data class ViewInsets(val left: Int, val top: Int, val right: Int, val bottom: Int, val extra: Int = 0)

fun resolveInsets(insets: WindowInsetsCompat, typeMask: Int): ViewInsets =
    insets.getInsets(typeMask).let { ViewInsets(it.left, it.top, it.right, it.bottom) }
