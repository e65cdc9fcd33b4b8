/*
 * A rotation counts as rotated for any positive degrees, and as swapped only at 90 or 270.
 */
package app.core

fun Rotation.isRotated(): Boolean {
    return degrees > 0
}

fun Rotation.isSwapped(): Boolean {
    return degrees == 90 || degrees == 270
}
