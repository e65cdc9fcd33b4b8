/*
 * Lets a type paint itself onto a Canvas from a given DrawState.
 */
package app.core

import android.graphics.Canvas

interface CanvasDrawable {
    fun Canvas.draw(state: DrawState)
}
