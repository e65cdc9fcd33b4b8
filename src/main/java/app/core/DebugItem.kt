package app.core

/**
 * The settings row that opens the debug menu (developers only).
 */
class DebugItem private constructor() {
    companion object {
        val item = DebugItem()
    }
}
