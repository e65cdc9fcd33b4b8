package app.core

import android.view.View
import kotlin.math.roundToInt

/**
 * Binding adapters of the data-bound layouts.
 */
object ViewBindingAdapters {

    /**
     * Gives the view a height of its width times [ratio]; 0 (no ratio bound) leaves it alone.
     */
    @JvmStatic
    fun setRatio(view: View, ratio: Float) {
        if (ratio <= 0f) return
        view.post { view.layoutParams = view.layoutParams.apply { height = (view.width * ratio).roundToInt() } }
    }
}
