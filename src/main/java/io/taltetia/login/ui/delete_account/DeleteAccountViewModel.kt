package io.taltetia.login.ui.delete_account

import app.core.BaseViewModel
import app.core.DeleteCascadeUseCase
import app.core.ResultState
import app.core.UserRepository

class DeleteAccountViewModel(
    private val userRepository: UserRepository,
    private val clearLocalInfoUseCase: DeleteCascadeUseCase
) : BaseViewModel() {

    val deleteResult = ResultState<Boolean>()

    /**
     * Deletion first calls prepareDelete and then removes the account with the password; local
     * data is cleared only afterwards.
     */
    fun deleteAccount(password: String) {
        executeRequest(deleteResult) {
            userRepository.prepareDelete()
            val success = userRepository.deleteUser(password)
            // Runs only when deleteUser returns true. If deleteUser throws, local data is left in
            // place.
            if (success) clearLocalInfoUseCase.execute(DeleteCascadeUseCase.Params(onDelete = true))
            success
        }
    }
}
