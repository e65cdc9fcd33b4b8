// Stand-in for the debug-menu library's button styles (com.pandulapeter.beagle, not served), as
// app.core's GalleryButton names them.
package app.core

object TextButton {
    enum class Type { NORMAL }
}
