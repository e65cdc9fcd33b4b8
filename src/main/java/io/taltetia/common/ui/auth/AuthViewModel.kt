/*
 * When created, asks the user repository whether the user is registered and publishes the answer
 * into authState.
 */
package io.taltetia.common.ui.auth

import app.core.BaseViewModel
import app.core.RequestState
import app.core.UserRepository

class AuthViewModel(
    private val userRepository: UserRepository,
) : BaseViewModel() {

    val authState = RequestState<Boolean>()

    init {
        executeRequest(authState) { userRepository.isRegistered() }
    }
}
