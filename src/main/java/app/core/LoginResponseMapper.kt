/*
 * Converts a login response into a LoginResult, copying the tokens, verified mail and referral
 * code unchanged.
 */
package app.core

import io.taltetia.framework.api.response.LoginResponse

class LoginResponseMapper : Mapper<LoginResponse, LoginResult>() {
    override fun map(remote: LoginResponse): LoginResult {
        // A null kycStatus stays null; otherwise it goes through toInt and KycStatus.fromValue.
        return LoginResult(
            accessToken = remote.accessToken,
            refreshToken = remote.refreshToken,
            email = remote.verifiedMail,
            referralCode = remote.referralCode,
            kycStatus = remote.kycStatus?.let { KycStatus.fromValue(it.toInt()) }
        )
    }
}
