// Stand-in for the debug-menu library's text module (com.pandulapeter.beagle, not served): a
// section header row of the debug menu.
package app.core

class SectionHeaderItem(val text: CharSequence, val type: Type) : DebugModule<SectionHeaderItem> {
    override val id = "header_$text"

    enum class Type { SECTION_HEADER }
}
