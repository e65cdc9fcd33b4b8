/*
 * Each setValue raises a shared pending flag. The wrapped observer delivers only if it clears that
 * flag first, so a single observer consumes each value.
 */
package app.core

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData que entrega cada valor definido apenas uma vez.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val hasPendingValue = AtomicBoolean(false)

    override fun observe(
        owner: LifecycleOwner,
        observer: Observer<in T>
    ) {
        // A second observer still checks the same flag, so whichever observer runs first takes the
        // value.
        if (hasObservers()) {
            Log.w("SingleLiveData", "Multiple observers registered but only one will be notified of changes.")
        }

        super.observe(owner) { value ->
            if (hasPendingValue.compareAndSet(true, false))
                observer.onChanged(value)
        }
    }

    override fun setValue(t: T?) {
        hasPendingValue.set(true)
        super.setValue(t)
    }
}
