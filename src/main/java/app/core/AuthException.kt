package app.core

import java.io.IOException

/**
 * The session is no longer valid. It is an IOException so that it leaves an OkHttp interceptor
 * as a failed call; observeResult hands it to the screen's showAuthError, which leads to login.
 */
open class AuthException(message: String) : IOException(message)

class SessionExpiredException : AuthException("Session expired")

/** A request that failed for want of a network: any IOException. */
typealias NetworkException = IOException
