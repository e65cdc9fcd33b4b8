/*
 * Connects a ResultState's three LiveData streams to callbacks for one lifecycle owner. Each data
 * value goes to onSuccess and each non-null loading flag to onLoading. Errors go to onError,
 * except AuthException, which goes to the owner when it is a BaseActivity2 or BackHandler. The
 * top-level function forwards to the extension with the state as an ordinary argument.
 */
package app.core

import androidx.lifecycle.LifecycleOwner

fun <Model> ResultState<Model>.observeResult(lifecycleOwner: LifecycleOwner,
                                             onSuccess: (Model) -> Unit = {},
                                             onError: (Throwable) -> Unit = {},
                                             onLoading: (Boolean) -> Unit = {}) {
    data.observe(lifecycleOwner) { model ->
        onSuccess.invoke(model)
    }
    error.observe(lifecycleOwner) { throwable ->
        when (throwable) {
            // A null error is ignored, and an AuthException on an owner of neither type reaches no
            // callback.
            null -> Unit
            // Authentication failures are handled by the hosting screen, not by the error callback
            is AuthException -> {
                (lifecycleOwner as? BaseActivity2)?.showAuthError()
                (lifecycleOwner as? BackHandler)?.showAuthError()
            }
            else -> onError.invoke(throwable)
        }
    }
    progress.observe(lifecycleOwner) { isLoading ->
        isLoading?.let { onLoading.invoke(it) }
    }
}

/** The same as [ResultState.observeResult], with the state as the first argument. */
@JvmName("observeResultOf")
fun <Model> observeResult(result: ResultState<Model>,
                          lifecycleOwner: LifecycleOwner,
                          onSuccess: (Model) -> Unit = {},
                          onError: (Throwable) -> Unit = {},
                          onLoading: (Boolean) -> Unit = {}) =
    result.observeResult(lifecycleOwner, onSuccess, onError, onLoading)
