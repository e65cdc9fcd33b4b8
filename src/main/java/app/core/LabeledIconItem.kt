package app.core

/**
 * text and icon are Int ids; enabled defaults to true.
 */
sealed class LabeledIconItem(private val text: Int, private val icon: Int, private val enabled: Boolean = true) {
    open fun getText() = text
    open fun getIcon() = icon
    open fun isEnabled() = enabled
}

/** The name the settings screens give a row of their lists. */
typealias BaseSettingItem = LabeledIconItem
