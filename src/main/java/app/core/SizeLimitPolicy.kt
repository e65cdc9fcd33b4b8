package app.core

/**
 * A [ResponsiveLayoutPolicy] that accepts a [ViewSize] only if it is more than 100 px wide and
 * tall; a dimension that is not given in pixels counts as unbounded.
 */
class SizeLimitPolicy(private val logger: Logger?) : ResponsiveLayoutPolicy() {
    override fun accepts(size: ViewSize): Boolean {
        // The check is strict, so a 100 px side is rejected and 101 px passes. Non-pixel sides
        // count as Int.MAX_VALUE and always pass.
        return size.width.let { if (it is ViewDimension.Pixels) it.px else Int.MAX_VALUE } > MIN_SIZE &&
            size.height.let { if (it is ViewDimension.Pixels) it.px else Int.MAX_VALUE } > MIN_SIZE
    }
    override val isEnabled: Boolean get() = ResourceLimits.isAvailable(logger)

    companion object {
        private const val MIN_SIZE = 100
    }
}
