/*
 * Validates both passwords locally and calls UserRepository only if every check passes, publishing
 * the outcome through result.
 */
package io.taltetia.login.ui.change_password

import app.core.BaseViewModel
import app.core.EmptyErrorScope
import app.core.EmptyPasswordError
import app.core.EmptyQrResult
import app.core.ResultState
import app.core.UserRepository
import app.core.isInvalidPassword

class ChangePasswordViewModel(private val userRepository: UserRepository) : BaseViewModel() {
    
    val result = ResultState<Boolean>()
    
    fun changePassword(oldPassword: String, newPassword: String) = executeRequest(result) {
        validatePasswords(oldPassword, newPassword)
        return@executeRequest userRepository.changePassword(oldPassword, newPassword)
    }
    
    /**
     * The checks run in order and stop at the first throw: an old value of "" with a new value of
     * "" raises EmptyPasswordError, not EmptyQrResult.
     */
    private fun validatePasswords(oldPassword: String, newPassword: String) {
        if (oldPassword.isEmpty())
            throw EmptyPasswordError()
        if (newPassword.isInvalidPassword())
            throw EmptyQrResult()
        if (newPassword == oldPassword)
            throw EmptyErrorScope()
    }
}
