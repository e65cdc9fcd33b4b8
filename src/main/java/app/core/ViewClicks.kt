/*
 * Wraps a view in a ClickObservable, typed as an RxJava Observable of Unit.
 */
package app.core

import android.view.View
import io.reactivex.rxjava3.core.Observable

internal fun View.clicks(): Observable<Unit> {
    return ClickObservable(this)
}
