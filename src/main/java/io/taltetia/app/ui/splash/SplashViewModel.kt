/*
 * Runs the splash screen's two startup requests and publishes their results as LiveData. The
 * update check starts on creation and posts to events. The user-state check runs only when called
 * and posts to userState.
 */
package io.taltetia.app.ui.splash

import app.core.BaseViewModel
import app.core.NavigationEvent
import app.core.ResultLiveData
import app.core.UserAuthenticated
import app.core.UserNotAuthenticated
import app.core.UserRepository
import app.core.UserRequiresLogin
import app.core.UserState
import app.core.resolveUpdate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class SplashViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val versionCode: Int,
) : BaseViewModel() {

    val userState = ResultLiveData<UserState>()
    val events = ResultLiveData<NavigationEvent>()

    /**
     * Runs once for each view model instance, so the update check is not repeated when the
     * activity is recreated.
     */
    init {
        checkForUpdate()
    }

    fun checkForUpdate() {
        executeRequest(events) {
            val version = userRepository.getVersionEntity()
            // resolveUpdate turns the fetched version entity and versionCode into the
            // NavigationEvent that is posted to events.
            version.resolveUpdate(versionCode)
        }
    }

    fun checkUserState() {
        executeRequest(userState) {
            // No session (a null status) maps to UserNotAuthenticated; a session whose address is
            // not verified maps to UserRequiresLogin.
            val isAuthenticated = userRepository.checkEmailVerification()?.d()
            when (isAuthenticated) {
                true -> UserAuthenticated
                false -> UserRequiresLogin
                else -> UserNotAuthenticated
            }
        }
    }
}
