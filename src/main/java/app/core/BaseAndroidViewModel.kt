/*
 * Runs suspend requests in viewModelScope and mirrors their progress into an optional
 * RequestState, so subclasses only supply the work.
 */
package app.core

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseAndroidViewModel(appContext: Application) : AndroidViewModel(appContext) {

    /**
     * Loading goes true before the call and false in finally, after either setResult or setError;
     * with a null resource the request just runs.
     */
    fun <T> executeRequest(resource: RequestState<T>?, request: suspend CoroutineScope.() -> T): Job =
        viewModelScope.launch {
            try {
                resource?.setLoading(true)
                val result = request()
                resource?.setResult(result)
            } catch (e: Exception) {
                resource?.setError(e)
            } finally {
                resource?.setLoading(false)
            }
        }
}

/** The names the view models use for [BaseAndroidViewModel]. */
typealias BaseViewModel2 = BaseAndroidViewModel
typealias BaseRequestViewModel = BaseAndroidViewModel
