package app.core

/**
 * A session the backend granted: the tokens, whether the e-mail address is verified, the
 * user's referral code and identity-check status.
 */
data class LoginResult(
    val accessToken: String,
    val refreshToken: String,
    val email: Boolean?,
    val referralCode: String,
    val kycStatus: KycStatus?,
) {
    fun b() = CurrentUser.create(kycStatus?.value ?: 0)

    fun d() = email == true
}

typealias LoginDetails = LoginResult

typealias AuthResponse = LoginResult
