/*
 * Turns clicks on one view into an Observable of Unit. Each subscription installs a listener that
 * is also the observer's Disposable, and disposing it clears the view's click listener. A view
 * holds one click listener, so a later subscriber replaces an earlier one.
 */
package app.core

import android.view.View
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class ClickObservable(private val view: View) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        if (!ensureMainThread(observer)) {
            return
        }

        val listener = ClickListenerSubscription(view, observer)
        observer.onSubscribe(listener)
        view.setOnClickListener(listener)
    }

    internal class ClickListenerSubscription(
        private val view: View, private val observer: Observer<in Unit>
    ) : MainThreadDisposable(), View.OnClickListener {

        override fun onDispose() {
            view.setOnClickListener(null)
        }

        override fun onClick(v: View) {
            if (!isDisposed) {
                observer.onNext(Unit)
            }
        }
    }
}
