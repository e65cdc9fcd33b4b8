package app.core

import io.taltetia.framework.api.request.ForgotPasswordRequest
import io.taltetia.framework.api.request.LoginRequest
import io.taltetia.framework.api.request.RefreshTokenRequest
import io.taltetia.framework.api.request.ResentEmailVerificationRequest
import io.taltetia.framework.api.request.ResetPasswordRequest
import io.taltetia.framework.api.request.SignupRequest
import io.taltetia.framework.api.response.LoginResponse
import io.taltetia.framework.api.response.ResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Calls made before the user holds a valid access token. It runs on the plain client, so a token
 * refresh never passes through RefreshTokenInterceptor again.
 */
internal interface AuthApi {

    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): ResponseData<LoginResponse>

    @POST("auth/signup")
    suspend fun signup(@Body request: SignupRequest): ResponseData<LoginResponse>

    @POST("auth/forgot-password")
    suspend fun forgotPassword(@Body request: ForgotPasswordRequest): ResponseData<Any?>

    @POST("auth/reset-password")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): ResponseData<Any?>

    @POST("auth/resend-code")
    suspend fun resendCode(@Body request: ResentEmailVerificationRequest): ResponseData<Any?>

    @POST("auth/refresh")
    suspend fun refreshToken(@Body request: RefreshTokenRequest): ResponseData<LoginResponse>

    /**
     * The blocking form of refreshToken, for RefreshTokenInterceptor.
     */
    @POST("auth/refresh")
    fun refreshTokens(@Body request: RefreshTokenRequest): Call<ResponseData<LoginResponse>>
}
