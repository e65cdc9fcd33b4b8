package app.core

/**
 * Позиція з підписом.
 */
interface LabeledPosition {
    /**
     * Pairs a display label with a Position; both are read-only.
     */
    val label: String
    val position: Position
}
