package app.core

/**
 * A layout policy that enables hardware bitmaps when allowed.
 */
class HardwareBitmapPolicy(private val allowHardware: Boolean) : ResponsiveLayoutPolicy() {

    override val isEnabled: Boolean
        get() = allowHardware

    /**
     * Size is ignored; only allowHardware decides.
     */
    override fun accepts(size: ViewSize): Boolean {
        return allowHardware
    }
}
