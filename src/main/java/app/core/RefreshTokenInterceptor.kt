/*
 * Retries OkHttp requests that come back with 401 by refreshing the access token held in
 * EncryptedPreferences through AuthApi. A failed response is closed before its request is sent
 * again with a new Bearer header, and only one retry is made, whatever its status. Refresh runs
 * inside a lock on the interceptor, so concurrent 401s refresh once and later threads reuse the
 * stored token. When no new token can be obtained, both stored tokens are cleared and
 * SessionExpiredException is thrown.
 */
package app.core

import android.util.Log
import io.taltetia.framework.api.request.RefreshTokenRequest
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.closeQuietly
import java.io.IOException

internal class RefreshTokenInterceptor(
    private val encryptedPreferences: EncryptedPreferences,
    private val authApi: AuthApi
) : Interceptor {

    private val tag = "RefreshTokenInterceptor"

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())

        if (response.isUnauthorized()) {
            try {
                Log.d(tag, "auth error for: ${response.request.url}")
                // Strips the scheme from the header, so "Bearer abc" gives "abc"; a missing header
                // gives null.
                val originalAuthToken = response.request.header("Authorization")?.replace("Bearer", "")?.trim()
                if (originalAuthToken?.isNotEmpty() == true) {
                    Log.d(tag, "originalAuthToken: [hidden]")
                    // Serializes refresh across threads sharing this interceptor, so only the
                    // first thread calls the refresh endpoint.
                    synchronized(this) {
                        val currentAuthToken = encryptedPreferences.getAccessToken() ?: ""
                        Log.d(tag, "currentAuthToken: [hidden]")

                        // A stored token equal to the one that failed, or none at all, means no
                        // other thread has refreshed yet; a different stored token means a refresh
                        // already happened.
                        if (currentAuthToken.isEmpty() || currentAuthToken == originalAuthToken) {
                            // if the authentication has failed, then try to refresh the token
                            val refreshToken = encryptedPreferences.getRefreshToken() ?: ""
                            var newToken: String? = null
                            if (refreshToken.isNotEmpty()) {
                                val apiCall = authApi.refreshTokens(RefreshTokenRequest(refreshToken))
                                try {
                                    Log.d(tag, "try to refresh tokens")
                                    // A network failure or an unreadable body is caught below,
                                    // leaving newToken null.
                                    val loginResponse = apiCall.execute().body()
                                    newToken = loginResponse?.data?.accessToken
                                    // Stores whatever came back, even null, before the null check
                                    // below decides the session outcome.
                                    encryptedPreferences.setAccessToken(newToken)
                                    encryptedPreferences.setRefreshToken(loginResponse?.data?.refreshToken)
                                    Log.d(tag, "save new token: [hidden]")
                                } catch (e: Exception) {
                                    Log.d(tag, "error response: $e")
                                }
                            }
                            // Reached with no refresh token or a failed refresh; either way the
                            // user's session ends.
                            if (newToken == null || newToken.isEmpty()) {
                                Log.d(
                                    tag,
                                    "no access token available, logout the user and return null"
                                )
                                encryptedPreferences.setAccessToken(null)
                                encryptedPreferences.setRefreshToken(null)
                                throw SessionExpiredException()
                            }

                            // close the previous failed response
                            response.closeQuietly()

                            // retry the request with original url
                            val newRequest = response.request.withAuthorization(newToken)
                            Log.d(
                                tag,
                                "retry the failed 401 original request with new access token: ${newRequest.url}"
                            )
                            // The retried response is returned as is, even if it is 401 again.
                            response = chain.proceed(newRequest)
                        } else {
                            // Another thread already stored a fresh token, so the request is
                            // retried with it without calling the refresh endpoint.
                            Log.d(tag, "token are different, use the new one")
                            // close the previous failed response
                            response.closeQuietly()

                            // retry the request with original url
                            response =
                                chain.proceed(response.request.withAuthorization(currentAuthToken))
                        }
                    }
                } else {
                    // A request that carried no Bearer token gets its 401 returned unchanged.
                    Log.d(tag, "original call wasn't authenticated, return")
                }
            } catch (e: SessionExpiredException) {
                // Caught before the general Exception clause so session expiry always reaches the
                // caller.
                throw SessionExpiredException()
            } catch (e: Exception) {
                // I/O failures are logged and rethrown; other failures are only logged, and the
                // response held at that point is returned.
                Log.e(tag, e.message ?: "", e)
                if (e is IOException) throw e
            }
        }

        return response
    }


    /**
     * Only status 401 triggers the refresh path; 403 and other errors pass through.
     */
    private fun Response.isUnauthorized(): Boolean = this.code == 401

    /**
     * Removing the header first keeps exactly one Authorization header on the rebuilt request.
     */
    private fun Request.withAuthorization(accessTokenHeaderParam: String): Request =
        this.newBuilder()
            .removeHeader("Authorization")
            .addHeader("Authorization", "Bearer $accessTokenHeaderParam")
            .build()
}
