// Stand-in for the debug-menu library's attribute table (com.pandulapeter.beagle, not served), as
// app.core's RefreshableLayout reads it.
package app.core

object AttrIds {
    val buttonStyle = R.attr.materialButtonStyle
}
