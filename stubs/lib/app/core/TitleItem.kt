// Stand-in for the debug-menu library's header module (com.pandulapeter.beagle, not served): the
// title row of the debug menu.
package app.core

class TitleItem(val text: CharSequence) : DebugModule<TitleItem> {
    override val id = "title_$text"
}
