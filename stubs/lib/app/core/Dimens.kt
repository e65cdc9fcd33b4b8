// Stand-in for the debug-menu library's dimension table (com.pandulapeter.beagle, not served), as
// app.core's RefreshableLayout reads it.
package app.core

object Dimens {
    val contentPadding = R.dimen.debug_menu_content_padding
    val buttonPadding = R.dimen.debug_menu_button_padding
    val minimumSize = R.dimen.debug_menu_minimum_size
}
