/*
 * Checks that an RxJava observer is subscribed on the main thread. On the main looper it returns
 * true; otherwise it fails the observer and returns false.
 */
package app.core

import android.os.Looper
import io.reactivex.rxjava3.core.Observer as EventObserver
import io.reactivex.rxjava3.disposables.Disposable as Cancellables

/**
 * Ensures that our Observable is subscribed to on the main thread.
 */
fun ensureMainThread(observer: EventObserver<*>): Boolean {
    return if (Looper.myLooper() != Looper.getMainLooper()) {
        // The observer contract requires onSubscribe before onError, so an empty disposable is
        // passed first.
        observer.onSubscribe(Cancellables.empty())
        observer.onError(
            IllegalStateException(
                "Expected to be called on the main thread but was " + Thread.currentThread().name
            )
        )
        false
    } else true
}
