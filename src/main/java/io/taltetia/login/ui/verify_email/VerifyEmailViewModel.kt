/*
 * Requests a new verification email for the given address and publishes the loading state, the
 * boolean result or any error on resendState.
 */
package io.taltetia.login.ui.verify_email

import app.core.BaseViewModel
import app.core.RequestState
import app.core.UserRepository

class VerifyEmailViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    val resendState = RequestState<Boolean>()

    fun resendCode(mail: String) {
        executeRequest(resendState) {
            userRepository.resendVerification(mail)
        }
    }
}
