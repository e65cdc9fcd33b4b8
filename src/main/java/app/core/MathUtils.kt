package app.core

import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** Sizes of the map's cluster icons. */
object MathUtils {

    /** [value] limited to at most [max]. */
    fun clamp(value: Int, max: Int): Int = min(value, max)

    /**
     * [base] grown with the order of magnitude of [value]: 1 gives [base], 10 twice [base], 100
     * three times.
     */
    fun scale(value: Int, base: Int): Int = (base * (1 + log10(max(value, 1).toDouble()))).roundToInt()
}
