/*
 * Sends a reset code for the given address through the repository, then returns that same address
 * as the success value of forgotPasswordResult, which the activity observes.
 */
package io.taltetia.login.ui.forgot_password

import app.core.BaseViewModel
import app.core.ResultState
import app.core.UserRepository

class ForgotPasswordViewModel(
    private val userRepository: UserRepository
) : BaseViewModel() {

    val forgotPasswordResult = ResultState<String>()

    fun forgotPassword(email: String) {
        executeRequest(forgotPasswordResult) {
            userRepository.sendResetCode(email)
            email
        }
    }
}
