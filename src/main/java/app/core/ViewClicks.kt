package app.core

import android.view.View
import app.core.hb4

/**
 * Each call creates a new ClickObservable for this view.
 */
internal fun View.clicks(): hb4<Unit> {
    return ClickObservable(this)
}
