// Stand-ins for the debug-menu library's view helpers (com.pandulapeter.beagle, not served), as
// app.core's copies of its list cells call them: the cell type (Cell, the same thing as
// app.core's Identifiable), the parent's inflater, dimensions, tinted icons and resolved colours
// and texts, and the holder's position (l).
package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

typealias Cell<T> = Identifiable<T>

val ViewGroup.inflater: LayoutInflater get() = LayoutInflater.from(context)

fun Context.getDimensionPixelSize(id: Int) = dimenPx(id)

fun Context.getTintedDrawable(id: Int, color: Int): Drawable =
    DrawableCompat.wrap(drawable(id)!!.mutate()).also { DrawableCompat.setTint(it, color) }

fun Context.resolveColorAttr(attr: Int) = resolveColor(attr)

fun Context.resolve(text: TextValue) = resolveText(text).toString()

object ContextResources {
    fun dimensionPixelSize(context: Context, id: Int) = context.dimenPx(id)

    fun tintedDrawable(context: Context, id: Int, color: Int) = context.getTintedDrawable(id, color)
}

fun RecyclerView.ViewHolder.l() = bindingAdapterPosition
