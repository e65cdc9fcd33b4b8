/*
 * Runs the login request for the login screen and reduces the repository response to one of three
 * UserState values published in loginState. It also records the entered email in two stores.
 */
package io.taltetia.login.ui.login

import app.core.BaseViewModel
import app.core.InvalidCredentials
import app.core.LoginFailure
import app.core.LoginSuccess
import app.core.ResultLiveData
import app.core.SessionStore
import app.core.UserRepository
import app.core.UserState

class LoginViewModel(private val userRepository: UserRepository): BaseViewModel() {

    val loginState = ResultLiveData<UserState>()

    fun login(email: String, password: String) {
        executeRequest(loginState) {
            val response = userRepository.login(email, password)
            // A null response and a null verified flag both map to LoginFailure.
            when(response?.email){
                true -> LoginSuccess
                false -> InvalidCredentials
                null -> LoginFailure
            }
        }
    }

    fun saveEmail(email: String) {
        SessionStore.saveEmail(email)
        userRepository.storeEmail(email)
    }
}
