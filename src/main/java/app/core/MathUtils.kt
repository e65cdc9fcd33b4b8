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

/**
 * This value of the range [fromMin]..[fromMax] carried linearly onto [toMin]..[toMax]: with 2..12
 * onto 4..6, 2 gives 4, 7 gives 5 and 12 gives 6. Values outside the range give its ends.
 */
fun Int.denormalizeValue(fromMin: Int, fromMax: Int, toMin: Int, toMax: Int): Int =
    (toMin + (coerceIn(fromMin, fromMax) - fromMin) * (toMax - toMin) / (fromMax - fromMin))
