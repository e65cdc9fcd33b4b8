/*
 * Holds the two results the reset screen observes, one for resending the code and one for the
 * password reset. Each is updated through executeRequest, which wraps the matching UserRepository
 * call.
 */
package io.taltetia.login.ui.reset_password

import app.core.BaseViewModel
import app.core.RequestLiveData
import app.core.UserRepository

class ResetPasswordViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    val passwordResetResult = RequestLiveData<Boolean>()
    val codeResendResult = RequestLiveData<Boolean>()

    fun forgotPassword(email: String) {
        executeRequest(codeResendResult) {
            userRepository.sendResetCode(email)
        }
    }

    fun resetPassword(email: String, verifyCode: String, newPassword: String) {
        executeRequest(passwordResetResult) {
            userRepository.resetPassword(email, verifyCode, newPassword)
        }
    }
}
