package io.taltetia.wallet.ui.walletCreation

import app.core.BaseViewModel
import app.core.RequestState
import app.core.WalletAccount2
import app.core.WalletCreationWizard
import app.core.WalletRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class WalletCreationViewModel(
    private val walletRepository: WalletRepository
) : BaseViewModel() {

    private val encryptedPreferences = WalletCreationWizard()
    var mnemonicWordIndices: MutableList<Int> = mutableListOf()
        private set
    private var job: Job? = null

    val addAccountResult = RequestState<Boolean>()
    val wrongWorldState = RequestState<Boolean>()

    fun addAccountInEncryptedPreferences() {
        executeRequest(addAccountResult) {
            (encryptedPreferences.getAlgorandAccount() ?: return@executeRequest null).let {
                walletRepository.addAccount(it)
            }
        }
    }

    fun getStoredAccount() = encryptedPreferences.getAlgorandAccount()
    fun getAccounts() = walletRepository.getAccounts()
    fun hasWallets() = walletRepository.hasWallets()
    /**
     * A missing mnemonic gives an empty array; words are split on single spaces.
     */
    fun getMnemonicWords() =  encryptedPreferences.getMnemonicWords()?.split(" ")?.toTypedArray() ?: arrayOf()
    fun getMnemonic() = encryptedPreferences.getMnemonicWords() ?: ""

    fun resetMnemonicWordIndices() {
        // Assigns a new list rather than clearing, so a list read earlier keeps its old indices.
        mnemonicWordIndices = mutableListOf()
    }

    fun addMnemonicWordIndex(index: Int) {
        mnemonicWordIndices.add(index)
    }

    fun storeAccount(account: WalletAccount2) {
        encryptedPreferences.setAlgorandAccount(account)
    }

    fun setWalletFlag(flag: Boolean) {
        walletRepository.setWalletFlag(flag)
    }

    fun storeMnemonic(mnemonicWords: String) {
        encryptedPreferences.setMnemonicWords(mnemonicWords)
    }

    fun startWrongWorldTimer() {
        // Cancelling the previous job first means a restart begins a fresh five-second wait and
        // only one timer ever reports to wrongWorldState.
        job?.cancel()
        job = executeRequest(wrongWorldState) {
            delay(5000)
            return@executeRequest true
        }
    }
}
