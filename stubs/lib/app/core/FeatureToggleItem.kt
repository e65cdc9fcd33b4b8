// Stand-in for the debug-menu library's switch module (com.pandulapeter.beagle, not served): a
// toggle row of the debug menu. It starts at [initialValue]; the value the user sets is kept under
// [key] for the rest of the process and handed to [onValueChanged].
package app.core

class FeatureToggleItem(
    val text: CharSequence,
    val initialValue: Boolean,
    val showAsMultilineItem: Boolean = false,
    val key: String,
    val onValueChanged: (Boolean) -> Unit,
) : DebugModule<FeatureToggleItem> {
    override val id = "toggle_$key"
}
