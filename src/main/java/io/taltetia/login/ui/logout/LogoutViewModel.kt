package io.taltetia.login.ui.logout

import app.core.BaseViewModel
import app.core.DeleteCascadeUseCase
import app.core.ResultLiveData
import app.core.UserRepository

class LogoutViewModel(
    private val clearLocalInfoUseCase: DeleteCascadeUseCase,
    private val userRepository: UserRepository
) : BaseViewModel() {

    val logoutState = ResultLiveData<Boolean>()

    fun logout() {
        executeRequest(logoutState) {
            // Credentials and session are cleared before local data is deleted, with onDelete off.
            userRepository.clearCredentials()
            userRepository.clearSession()
            clearLocalInfoUseCase.execute(DeleteCascadeUseCase.Params(onDelete = false))
        }
    }
}
