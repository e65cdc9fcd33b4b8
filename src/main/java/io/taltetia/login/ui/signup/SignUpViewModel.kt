/*
 * Holds the two request states the sign-up screen observes. Init requests the configuration entity
 * with false, filling termsState. signUp runs local validation and the repository call in one
 * block, so a validation throw stops the block before the repository is reached.
 */
package io.taltetia.login.ui.signup

import app.core.BaseViewModel
import app.core.ConfigurationEntity
import app.core.DefaultViewModel
import app.core.DefaultQueryRequest
import app.core.InvalidEmailError
import app.core.RequestState
import app.core.UserRepository
import app.core.isInvalidEmail
import app.core.isWeakPassword
import javax.inject.Inject

class SignUpViewModel @Inject constructor(private val userRepository: UserRepository) : BaseViewModel()
{

    val loadingState = RequestState<Boolean>()
    val termsState = RequestState<ConfigurationEntity>()

    init {
        executeRequest(termsState) {
            userRepository.getConfigEntity(false)
        }
    }

    fun signUp(email: String, password: String, referral: String?) {
        executeRequest(loadingState) {
            validateInput(email, password)
            userRepository.signUp(email, password, referral)
        }
    }

    private fun validateInput(email: String, password: String) {
        when {
            // The combined case is tested first; otherwise a bad email with a weak password would
            // report only InvalidEmailError. Input passing all three checks returns normally.
            email.isInvalidEmail() && password.isWeakPassword() -> throw DefaultViewModel()
            email.isInvalidEmail() -> throw InvalidEmailError()
            password.isWeakPassword() -> throw DefaultQueryRequest()
        }
    }
}
