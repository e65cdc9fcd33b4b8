// Stand-in for the debug-menu library's context helpers (com.pandulapeter.beagle, not served), as
// app.core's DebugMenuBottomSheet, RefreshableLayout and TextViewUtilsKt call them.
package app.core

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.ContextThemeWrapper
import androidx.appcompat.content.res.AppCompatResources

fun Context.safe(): Context = this

/** The menu's views are Material components: they get a Material theme. */
fun Context.themed(): Context = ContextThemeWrapper(this, R.style.Theme_MaterialComponents_DayNight_NoActionBar)

fun Context.dimenPx(id: Int) = resources.getDimensionPixelSize(id)

fun Context.resolveColor(attr: Int): Int = obtainStyledAttributes(intArrayOf(attr)).run {
    try {
        getColor(0, Color.TRANSPARENT)
    } finally {
        recycle()
    }
}

fun Context.drawable(id: Int) = AppCompatResources.getDrawable(this, id)

fun Context.resolveText(text: TextValue): CharSequence = TextUtils.concat(
    when (text) {
        is SectionTitle.ResourceId -> getText(text.resourceId)
        is SectionTitle.CharSequence -> text.charSequence
    },
    text.getSuffix(),
)
