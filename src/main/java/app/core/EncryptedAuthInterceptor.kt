/*
 * OkHttp interceptor that adds a bearer Authorization header, using the stored access token.
 */
package app.core

import okhttp3.Interceptor
import okhttp3.Response

class EncryptedAuthInterceptor(private val encryptedPreferences: EncryptedPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Only calls whose method carries @Authenticated get the bearer token
        val authenticatedChain =
            chain.request().tag(InvocationTag::class.java)?.method?.annotations?.firstOrNull{ it is Authenticated } != null
        // A request with no InvocationTag or an unannotated method is sent unchanged, and the
        // token is read again on every authenticated call.
        return chain.proceed(if (authenticatedChain) {
            chain.request().newBuilder().addHeader("Authorization", "Bearer ${encryptedPreferences.getAccessToken()}").build()
        } else {
            chain.request()
        })
    }
}
