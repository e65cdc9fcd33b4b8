/*
 * Wraps a raw pixel count in Dimension.Pixels, unchanged and unchecked.
 */
package app.core

internal object DimensionFactory {
    fun fromPx(value: Int): Dimension.Pixels = Dimension.Pixels(value)
}
