/*
 * Linearly rescales an Int from one range to another, clamping only values above oldMax.
 */
package app.core

@Suppress("SpellCheckingInspection")
fun Int.mapRange(oldMin: Int, oldMax: Int, newMin: Int, newMax: Int): Int{
    if(this > oldMax){ return newMax }
    return (this - oldMin) * (newMax - newMin) / (oldMax - oldMin) + newMin
}
