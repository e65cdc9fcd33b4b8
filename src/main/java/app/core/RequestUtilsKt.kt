/*
 * Helpers that decide request sizing precision and pick which drawable to show.
 */
package app.core

import android.graphics.drawable.Drawable
import android.widget.ImageView

/** A reusable [DefaultRequestOptions] instance with all default values. */
internal val defaultOptions = DefaultRequestOptions()

internal fun ImageRequest.getAllowInexactSize(): Boolean =
    when (precision) {
        Precision.EXACT -> false
        Precision.INEXACT -> true
        // AUTOMATIC allows inexact sizes when the display resolver was not set explicitly, or when
        // an ImageView target measures its own view.
        Precision.AUTOMATIC ->
            (defined.sizeResolver == null && sizeResolver is DisplaySizeResolver) ||
                (target is ViewTarget<*> &&
                    sizeResolver is ViewSizeResolver<*> &&
                    target.view is ImageView &&
                    target.view === sizeResolver.view)
    }

internal fun ImageRequest.resolveDrawable(
    drawable: Drawable?,
    resId: Int?,
    default: Drawable?
) =
    drawable
        ?: if (resId != null) {
            // The given drawable wins first. A resId of 0 gives null rather than the default, and
            // a null resId falls back to default.
            if (resId == 0) null else DrawableUtils.getDrawable(context, resId)
        } else {
            default
        }
