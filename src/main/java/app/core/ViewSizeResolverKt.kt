package app.core

import android.view.View

/**
 * Create a size resolver for [view].
 *
 * @param subtractPadding If true, the view's padding will be subtracted from its width/height.
 */
fun <T : View> getSizeResolver(view: T, subtractPadding: Boolean = true): ViewSizeResolver<T> =
    RealViewSizeResolver(view, subtractPadding)
