/*
 * Runs two checks, an app-update lookup and a biometric-setting read, only when enough time has
 * passed since each one's stored timestamp, and publishes each result into its own RequestState.
 * Neither check writes its timestamp. A caller must record it with the matching setter, or the
 * check stays due on every call.
 */
package io.taltetia.common.ui.appUpdate

import app.core.BaseViewModel
import app.core.RequestState
import app.core.UpdateResult
import app.core.UserRepository
import app.core.WalletRepository
import app.core.resolveUpdate
import java.util.concurrent.TimeUnit

open class AppUpdateViewModel(
    private val userRepository: UserRepository,
    private val walletRepository: WalletRepository,
    private val appUpdateIntervalMinutes: Long,
    private val biometricIntervalSeconds: Long,
    private val versionCode: Int,
) : BaseViewModel() {

    val updateState = RequestState<UpdateResult>()

    val biometricState = RequestState<Boolean>()

    val isBiometricEnabled get() = userRepository.isBiometricEnabled()

    fun checkForBiometric() {
        if (!isBiometricCheckDue()) return

        executeRequest(biometricState) { userRepository.isBiometricEnabled() }
    }

    fun checkForUpdate() {
        if (!isUpdateCheckDue()) return

        executeRequest(updateState) {
            val config = userRepository.getVersionEntity()
            config.resolveUpdate(versionCode)
        }
    }

    /**
     * Compares elapsed wall-clock milliseconds with the interval. With 30 minutes the threshold is
     * 1,800,000 ms, so a check stored 1,000,000 ms ago is not due. If the clock moves back, the
     * difference is negative and the check stays not due.
     */
    fun isUpdateCheckDue(): Boolean {
        val lastCheck = userRepository.getLastUpdateCheckTime()
        return System.currentTimeMillis() - lastCheck >= TimeUnit.MINUTES.toMillis(appUpdateIntervalMinutes)
    }

    fun isBiometricCheckDue(): Boolean {
        val lastCheck = userRepository.getLastBiometricCheckTime()
        return System.currentTimeMillis() - lastCheck >= TimeUnit.SECONDS.toMillis(biometricIntervalSeconds)
    }

    fun setLastUpdateCheckTime(time: Long) {
        userRepository.setLastUpdateCheckTime(time)
    }

    fun setLastBiometricCheckTime(time: Long) {
        userRepository.setLastBiometricCheckTime(time)
    }

    fun setBiometricEnabled(on: Boolean) {
        userRepository.setBiometricEnabled(on)
    }

    fun setWalletFlag(state: Boolean) {
        walletRepository.setWalletSetting(state)
    }
}
