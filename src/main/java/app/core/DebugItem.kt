package app.core

import io.taltetia.app.R

/**
 * The settings row that opens the debug menu (developers only).
 */
class DebugItem private constructor() : LabeledIconItem(R.string.developer_mode, R.drawable.ic_setting_debug) {
    companion object {
        val item = DebugItem()
    }
}
