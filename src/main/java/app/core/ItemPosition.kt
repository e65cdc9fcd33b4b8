package app.core

/**
 * Position of an item among its neighbours, with SINGLE as its own case.
 */
enum class ItemPosition {
    TOP, MIDDLE, BOTTOM, SINGLE
}
