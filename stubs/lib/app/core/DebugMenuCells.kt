// Stand-ins for the debug-menu library's cell helpers (com.pandulapeter.beagle, not served), as
// app.core's CellUtilsKt calls them: its text type (UiText, app.core's TextValue), joining styled
// texts, the kinds of text cell, and the device facts its device-info list shows; and the two
// types app.core's Combinable names (RenderContext, MergeResult), with the delegate lookup
// app.core's ValueWrapperModule makes.
package app.core

import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import kotlin.reflect.KClass

typealias UiText = TextValue

fun CharSequence.concatWith(other: CharSequence): CharSequence = TextUtils.concat(this, other)

object CellDescriptor {
    enum class CellType { NORMAL, SECTION_HEADER, BUTTON }
}

object DeviceInfo {
    /** Label and value of each fact asked for, in this order. */
    fun collect(
        manufacturer: Boolean,
        model: Boolean,
        resolutionsPx: Boolean,
        resolutionsDp: Boolean,
        density: Boolean,
        androidVersion: Boolean,
    ): List<Pair<UiText, String>> {
        val metrics = Resources.getSystem().displayMetrics
        return listOfNotNull(
            ("Manufacturer".asTextCursor() to Build.MANUFACTURER).takeIf { manufacturer },
            ("Model".asTextCursor() to Build.MODEL).takeIf { model },
            ("Resolution (px)".asTextCursor() to "${metrics.widthPixels} * ${metrics.heightPixels}").takeIf { resolutionsPx },
            ("Resolution (dp)".asTextCursor() to
                "${(metrics.widthPixels / metrics.density).toInt()} * ${(metrics.heightPixels / metrics.density).toInt()}")
                .takeIf { resolutionsDp },
            ("Density (dpi)".asTextCursor() to metrics.densityDpi.toString()).takeIf { density },
            ("Android SDK version".asTextCursor() to Build.VERSION.SDK_INT.toString()).takeIf { androidVersion },
        )
    }
}

/** What Combinable modules merge against; ValueWrapperModule asks it for a module's delegate. */
interface RenderContext {
    fun getDelegate(type: KClass<*>): Any?
}

/** What Combinable.mergeWith gives; no member is called. */
interface MergeResult
