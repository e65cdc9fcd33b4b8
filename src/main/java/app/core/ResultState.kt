package app.core

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The state of one request that a view model runs and a screen observes: its last result (the
 * value of this LiveData, also [data]), its last [error] and whether it is running ([progress]).
 * View models fill it through executeRequest (or setLoading, setResult and setError); screens
 * read it with observeResult. Values set off the main thread are posted to it.
 */
open class ResultState<T> : MutableLiveData<T>() {

    private val errorData = MutableLiveData<Throwable?>()
    private val progressData = MutableLiveData<Boolean?>()

    val data: LiveData<T>
        get() = this

    val error: LiveData<Throwable?>
        get() = errorData

    val progress: LiveData<Boolean?>
        get() = progressData

    fun setLoading(isLoading: Boolean) = publish(progressData, isLoading)

    fun setResult(result: T) = publish(this, result)

    fun setError(throwable: Throwable) = publish(errorData, throwable)

    private fun <V> publish(target: MutableLiveData<V>, value: V) {
        if (Looper.myLooper() == Looper.getMainLooper()) target.value = value else target.postValue(value)
    }
}

/** The names the view models use for [ResultState]. */
typealias ResultLiveData<T> = ResultState<T>
typealias RequestState<T> = ResultState<T>
typealias ResourceState<T> = ResultState<T>
typealias RequestLiveData<T> = ResultState<T>
typealias ObservableState<T> = ResultState<T>
typealias Resource<T> = ResultState<T>
