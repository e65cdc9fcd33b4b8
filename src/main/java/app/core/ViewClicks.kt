package app.core

import android.view.View
import io.reactivex.rxjava3.core.Observable as hb4

/**
 * Each call creates a new ClickObservable for this view.
 */
internal fun View.clicks(): hb4<Unit> {
    return ClickObservable(this)
}
