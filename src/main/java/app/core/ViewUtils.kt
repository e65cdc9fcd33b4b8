package app.core

import android.content.Context
import android.os.SystemClock
import android.view.View
import kotlin.math.roundToInt

/** This many dp in pixels on [context]'s display. */
fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density).roundToInt()

/** [dp] (the passphrase rows' spacing unless given) in pixels on this context's display. */
fun Context.dpToPx(dp: Int = 8): Int = dp.dpToPx(this)

/**
 * Runs [onClick] on a click unless the last click it ran for was less than [intervalMs] ago, so
 * a quick second tap does not repeat the action.
 */
fun View.setThrottledClickListener(intervalMs: Long = 1000L, onClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= intervalMs) {
            lastClick = now
            onClick(it)
        }
    }
}
