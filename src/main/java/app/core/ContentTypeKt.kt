package app.core

internal fun hasCredentialsError(exception: ApiException): Boolean = exception.isCredentialsError()

internal fun loginErrorMessageResOf(exception: ApiException): Int = exception.loginErrorMessageRes()

/**
 * Only these three errors count; any other ApiException, or none, takes the other login error
 * message.
 */
internal fun ApiException?.isCredentialsError(): Boolean = when(this) {
    is ConnectionError -> true
    is InvalidPasswordError -> true
    is MissingPasswordError -> true
    else -> false
}

internal fun ApiException?.loginErrorMessageRes(): Int {
    return if(this.isCredentialsError()) {
        StringRes.loginErrorCredentials
    } else {
        StringRes.loginErrorOther
    }
}
