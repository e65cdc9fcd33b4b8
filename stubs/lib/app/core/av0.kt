// Stand-in for a renamed drawable helper (R8 name av0, not served under this name): f(context, id)
// gives the drawable PlanetViewHolder sets as its row background.
package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object av0 {
    fun f(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
