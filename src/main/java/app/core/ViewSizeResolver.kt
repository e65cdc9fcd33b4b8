/*
 * Resolves sizes from a view, with equality and hashing by both view and the padding flag.
 */
package app.core

import android.view.View

class ViewSizeResolver<T : View>(
    override val view: T,
    override val subtractPadding: Boolean
) : ViewBoundSizeResolver<T> {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ViewSizeResolver<*> && view == other.view && subtractPadding == other.subtractPadding
    }

    override fun hashCode(): Int {
        // Combines the view hash and flag hash with multiplier 31, matching the fields compared in
        // equals.
        return view.hashCode() * 31 + subtractPadding.hashCode()
    }
}
