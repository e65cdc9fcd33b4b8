package app.core

import androidx.lifecycle.LifecycleOwner

fun <Model> ResultState<Model>.observeResult(lifecycleOwner: LifecycleOwner,
                                             success: (Model) -> Unit = {},
                                             failure: (Throwable) -> Unit = {},
                                             loading: (Boolean) -> Unit = {}) {
    data.observe(lifecycleOwner) { model ->
        success.invoke(model)
    }
    error.observe(lifecycleOwner) { throwable ->
        when (throwable) {
            // A null error is ignored, so clearing the error value triggers no callback.
            null -> Unit
            // Authentication failures are handled by the hosting screen, not by the failure callback
            is AuthException -> {
                (lifecycleOwner as? BaseUpdateActivity)?.showAuthError()
                (lifecycleOwner as? BackHandler)?.showAuthError()
            }
            else -> failure.invoke(throwable)
        }
    }
    // Null loading values are skipped rather than passed on as false.
    progress.observe(lifecycleOwner) { isLoading ->
        isLoading?.let { loading.invoke(it) }
    }
}
