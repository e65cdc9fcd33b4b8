/*
 * Lists wallet accounts and renames them, checking the new name before the repository call and
 * publishing the outcome on updateState.
 */
package io.taltetia.wallet.ui

import app.core.BaseViewModel
import app.core.DuplicateAccountNameException
import app.core.EmptyAccountNameException
import app.core.RequestState
import app.core.WalletRepository

class WalletViewModel(private val walletRepository: WalletRepository) : BaseViewModel() {

    /**
     * This getter asks the repository on every access, so the duplicate check sees the current
     * list.
     */
    val accounts get() = walletRepository.getAccounts()

    val updateState = RequestState<Boolean>()

    fun updateAccountName(address: String, newAccountName: String) {
        executeRequest(updateState) {
            when {
                newAccountName.isEmpty() -> throw EmptyAccountNameException()
                // Names must match exactly to count as duplicates, and the account being renamed
                // is included in the check, so keeping its current name is rejected.
                accounts.filter { it.name == newAccountName }.size > 0 -> throw DuplicateAccountNameException()
                else -> {
                    walletRepository.renameAccount(address, newAccountName)
                    true
                }
            }
        }
    }
}
