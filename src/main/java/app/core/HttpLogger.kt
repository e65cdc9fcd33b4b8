package app.core

import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request an HTTP client sends and the status of its response. */
class HttpLogger(private val logger: TaggedLogger = AppLogger.tag("HTTP")) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        logger.debug("--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        logger.debug("<-- ${response.code} ${request.url}")
        return response
    }
}
