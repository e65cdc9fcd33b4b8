/*
 * Exposes the referral code and wallet accounts straight from the repositories and tracks the
 * account address the user last tapped. It sends a chosen address to the user repository and
 * reports the Boolean result into updateStatus.
 */
package io.taltetia.common.ui.myReferral

import app.core.BaseViewModel
import app.core.RequestState
import app.core.SelectedAccount
import app.core.UserRepository
import app.core.WalletRepository

class UserReferralViewModel(
    private val userRepository: UserRepository,
    private val walletRepository: WalletRepository,
) : BaseViewModel() {

    val updateStatus = RequestState<Boolean>()

    val referrals get() = walletRepository.getAccounts()

    val referralCode get() = userRepository.getReferralCode()

    var selectedAccount = SelectedAccount()
        private set

    fun selectAccount(account: String) {
        selectedAccount.account = account
    }

    fun updateReferralAccount(account: String) {
        executeRequest(updateStatus) { userRepository.updateAccount(account) }
    }
}
