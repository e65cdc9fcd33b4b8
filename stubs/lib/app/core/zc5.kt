// Stand-in for a renamed view-click stream (R8 name zc5, not served under this name) that
// PlanetViewHolder registers its add-planets tap through: a(view) gives the view's taps, e(window,
// unit) lets one tap through per window, b(action) runs the action on each tap let through.
package app.core

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class zc5 private constructor(private val taps: Observable<Unit>) {

    fun e(window: Long, unit: TimeUnit): zc5 = zc5(taps.throttleFirst(window, unit))

    fun b(action: (Unit) -> Unit): Disposable = taps.subscribe { action(it) }

    companion object {
        fun a(view: View): zc5 = zc5(view.clicks())
    }
}
