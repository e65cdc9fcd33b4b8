/*
 * Holds an in-progress wallet (an account and its mnemonic phrase) in a WalletCreationWizard until
 * addAccountInEncryptedPreferences hands the account to WalletRepository. storeAccount and
 * storeMnemonic must run first, or the getters give null, an empty array or an empty string.
 * Results reach callers through the two RequestState fields passed to executeRequest.
 */
package io.taltetia.wallet.ui.walletCreation

import app.core.BaseViewModel
import app.core.RequestState
import app.core.WalletCreationWizard
import app.core.WalletRepository
import io.taltetia.framework.api.request.AlgorandAccount
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class WalletCreationViewModel(
    private val walletRepository: WalletRepository
) : BaseViewModel() {

    private val encryptedPreferences = WalletCreationWizard()
    /**
     * Word indices in the order they were added; only this class can swap the list.
     */
    var mnemonicWordIndices: MutableList<Int> = mutableListOf()
        private set
    private var job: Job? = null

    val addAccountResult = RequestState<Boolean?>()
    val wrongWordState = RequestState<Boolean>()

    fun addAccountInEncryptedPreferences() {
        executeRequest(addAccountResult) {
            (encryptedPreferences.algorandAccount ?: return@executeRequest null).let {
                walletRepository.addAccount(it)
            }
        }
    }

    fun getStoredAccount() = encryptedPreferences.algorandAccount
    fun getAccounts() = walletRepository.getAccounts()
    fun hasWallets() = walletRepository.hasWallets()
    /**
     * Splits on single spaces, so "a  b" gives three entries, one of them empty.
     */
    fun getMnemonicWords() =  encryptedPreferences.mnemonicWords?.split(" ")?.toTypedArray() ?: arrayOf()
    fun getMnemonic() = encryptedPreferences.mnemonicWords ?: ""

    fun resetMnemonicWordIndices() {
        // Replaces rather than clears the list, so a reference a caller already holds keeps its
        // old entries.
        mnemonicWordIndices = mutableListOf()
    }

    fun addMnemonicWordIndex(index: Int) {
        mnemonicWordIndices.add(index)
    }

    fun storeAccount(account: AlgorandAccount) {
        encryptedPreferences.algorandAccount = account
    }

    fun setWalletFlag(flag: Boolean) {
        walletRepository.setWalletSetting(flag)
    }

    fun storeMnemonic(mnemonicWords: String) {
        encryptedPreferences.mnemonicWords = mnemonicWords
    }

    fun startWrongWordTimer() {
        // Cancelling the previous job first means a restart begins a fresh five-second wait and
        // only one timer ever reports to wrongWordState.
        job?.cancel()
        job = executeRequest(wrongWordState) {
            delay(5000)
            return@executeRequest true
        }
    }
}
