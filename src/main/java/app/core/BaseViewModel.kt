/*
 * Runs a suspend request in viewModelScope and mirrors its progress into an optional Resource:
 * loading on, then result or error, then loading off.
 */
package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    fun <T> executeRequest(
        resource: Resource<T>?,
        request: suspend CoroutineScope.() -> T
    ) = viewModelScope.launch {
        try {
            resource?.setLoading(true)
            val response = request()
            resource?.setResult(response)
        } catch (exception: Exception) {
            // Loading is still cleared afterwards by the finally block.
            resource?.setError(exception)
        } finally {
            resource?.setLoading(false)
        }
    }
}
