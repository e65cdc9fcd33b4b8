/*
 * Builds and publishes the rows of a settings screen and a profile screen, and handles the actions
 * those screens trigger. Each list or result is computed inside executeRequest and delivered
 * through its own ObservableState, which the getters expose for observers. Toggle setters and
 * developer mode write to their repository and then call loadItems again, so the list shows the
 * stored values. The wearable flag decides several rows, and a sequence of taps on the build
 * number can switch on developer mode.
 */
package io.taltetia.common.ui.settings

import app.core.AccountSecurityItem
import app.core.BaseSettingItem
import app.core.BaseToggleItem
import app.core.BaseViewModel
import app.core.BluetoothDeviceConnected
import app.core.BluetoothUseCase
import app.core.BooleanWrapper
import app.core.DebugItem
import app.core.FeatureStore
import app.core.KycStatus
import app.core.LicensesItem
import app.core.LoginSwitchItem
import app.core.LogoutItem
import app.core.NoAccountException
import app.core.ObservableState
import app.core.OpenUrlItem
import app.core.PreferencesItem
import app.core.ProfileDetailsItem
import app.core.SignOutItem
import app.core.SupportItem
import app.core.SupportLinkItem
import app.core.TouchIdAuthItem
import app.core.UserRepository
import app.core.VerificationItem
import app.core.WalletBiometricItem
import app.core.WalletRepository
import io.taltetia.framework.api.request.AlgorandAccount

class SettingsViewModel(
    private val isWearable: BooleanWrapper,
    private val bluetoothDeviceConnectedUseCase: BluetoothUseCase,
    private val userRepository: UserRepository,
    private val walletRepository: WalletRepository,
    private val developerRepository: FeatureStore
) : BaseViewModel() {

    /**
     * Taps counted in the current streak, where a streak starts at lastTapTime.
     */
    private var tapCount = 0

    /**
     * Time of the first tap in the streak; -1 means no streak has started yet.
     */
    private var lastTapTime: Long = -1

    // More than nine taps within five seconds of the first one enable developer mode.
    fun onBuildNumberTapped() {
        // Returns before any counting once the developer store reports it is loaded.
        if (developerRepository.isLoaded()) return

        if (lastTapTime != -1L && System.currentTimeMillis() - lastTapTime < 5_000) {
            tapCount++
        } else {
            lastTapTime = System.currentTimeMillis()
            tapCount = 1
        }

        if (tapCount > 9) {
            enableDeveloperMode()
        }
    }

    private val items = ObservableState<List<BaseSettingItem>>()

    private val connected = ObservableState<Boolean>()

    private val removeAccountResult = ObservableState<Boolean>()

    /**
     * Delivers the outcome of the wallet removal through removeAccountResult.
     */
    fun removeAccount(account: AlgorandAccount) {
        executeRequest(removeAccountResult) { walletRepository.removeAccount(account) }
    }

    private val accountState = ObservableState<Pair<AlgorandAccount, Boolean>>()

    private val kycSessionId = ObservableState<String>()
    fun getKycSessionId() {
        executeRequest(kycSessionId) { userRepository.getProfile().sessionId }
    }

    fun getKycSessionIdResult() = kycSessionId

    private val profileItems = ObservableState<List<BaseSettingItem>>()

    /**
     * Maps the local user's value to a KycStatus and falls back to STATUS_0 when fromValue finds
     * no match.
     */
    val profile get() = KycStatus.fromValue(userRepository.getLocalUser().i()) ?: KycStatus.STATUS_0

    fun getProfileItems() = profileItems

    fun getItems() = items

    val userName get() = userRepository.userId

    fun getAccountState() = accountState

    fun getConnected() = connected

    fun getWearable() = isWearable

    /**
     * Rebuilds the list after saving, so the biometric row shows the new value.
     */
    fun setUserSetting(enabled: Boolean) {
        userRepository.setBiometricEnabled(enabled)
        loadItems()
    }

    fun setWalletSetting(enabled: Boolean) {
        walletRepository.setWalletSetting(enabled)
        loadItems()
    }

    fun enableDeveloperMode() {
        // The list is rebuilt afterwards, so whether debug rows appear depends on the store's
        // state after reset.
        developerRepository.reset()
        loadItems()
    }

    /**
     * The list is not reloaded here, so a "DoubleDev" change appears only on the next loadItems
     * call.
     */
    fun setDeveloperFeature(feature: String, enabled: Boolean) {
        developerRepository.setFeature(feature, enabled)
    }

    fun getRemoveAccountResult() = removeAccountResult

    /**
     * A registered non-wearable user gets six rows before any debug rows: login switch, two
     * toggles, licenses, terms and privacy links. A wearable always counts as connected and gets
     * eight.
     */
    fun loadItems() {
        executeRequest(items) {
            val list = mutableListOf<BaseSettingItem>()

            // A wearable always counts as connected, even when the user is not registered.
            val connected = userRepository.isRegistered() || getWearable().isTrue
            val profile = userRepository.getConfigEntity(true).termsInfo

            val walletSettings = walletRepository.isWalletSettingEnabled()
            val userSettings = userRepository.isBiometricEnabled()

            // Publishes the connection state before the list itself is returned.
            getConnected().setResult(connected)
            list += LoginSwitchItem(connected)
            if (getWearable().isTrue) {
                list += LogoutItem.item
            }
            if (connected) {
                list += WalletBiometricItem(walletSettings)
                list += TouchIdAuthItem(userSettings)
            }
            list += LicensesItem.item
            // A missing termsInfo gives both link rows an empty URL instead of skipping them.
            list += OpenUrlItem(profile?.termsUrl ?: "")
            list += SupportLinkItem(profile?.privacyUrl ?: "")
            if (getWearable().isTrue) {
                list += BluetoothDeviceConnected(bluetoothDeviceConnectedUseCase.execute(Unit))
            }
            if (developerRepository.isLoaded()) {
                // With "DoubleDev" on, the debug row is added twice; otherwise it is added once.
                if (developerRepository.isFeatureEnabled("DoubleDev"))
                    list += DebugItem.item
                list += DebugItem.item
            }
            list
        }
    }

    /**
     * A phone gets six rows and a wearable gets four, because Verification and Preferences are
     * left out.
     */
    fun loadItemsProfile() {
        executeRequest(profileItems) {
            val list = mutableListOf<BaseSettingItem>()
            list += ProfileDetailsItem
            list += AccountSecurityItem
            if (!getWearable().isTrue) {
                list += VerificationItem
                list += PreferencesItem
            }
            list += SupportItem
            list += SignOutItem
            list
        }
    }

    fun loadWallet() {
        // With no accounts, NoAccountException is thrown inside the request block instead of
        // producing a pair.
        executeRequest(accountState) {
            (walletRepository.getAccounts().firstOrNull() ?: throw NoAccountException()) to
                walletRepository.isWalletSettingEnabled()
        }
    }
}
