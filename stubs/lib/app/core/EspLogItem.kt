// Stand-in for the debug-menu library's log list module (com.pandulapeter.beagle, not served): the
// debug menu lists under [title] the newest [maxItemCount] messages logged with the label [tag]
// (DebugMenu.log).
package app.core

class EspLogItem(val title: TextValue, val maxItemCount: Int, val tag: String) : DebugModule<EspLogItem> {
    override val id = ListFilter.formatId(tag)
}
