/*
 * Gathers account data for the wallet screens by pulling stored accounts and their on-chain state
 * from the repository and turning raw balances into display values. loadWalletAccount and
 * buildWalletList use the same balance steps: the first handles one address and publishes it
 * through live data, the second returns every stored account directly. loadWalletDetails flattens
 * the account held by walletAccount and its assets into one list, so it stays empty until
 * loadWalletAccount has stored a value. The remaining methods hand removals, collectible fetches
 * and NFT initialization to the repository through executeRequest, each with its own result
 * holder.
 */
package io.taltetia.app.ui.home.wallets

import app.core.AccountEntity
import app.core.AssetItem
import app.core.BaseViewModel
import app.core.Collectible
import app.core.NftAsset
import app.core.ResultLiveData
import app.core.WalletAccountDetails
import app.core.WalletRepository
import com.algorand.algosdk.crypto.Address
import com.algorand.algosdk.util.AlgoConverter
import io.taltetia.framework.api.request.AlgorandAccount
import java.math.BigInteger
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WalletViewModel(private val walletRepository: WalletRepository) :
    BaseViewModel() {
    /**
     * Holds the outcome of removeAccount, while initResult does the same for initAssets and is
     * exposed through getInitResult.
     */
    private val removeResult = ResultLiveData<Boolean?>()
    private val initResult = ResultLiveData<Boolean>()

    fun removeAccount(algorandAccountEntity: AlgorandAccount) = executeRequest(removeResult) {
        walletRepository.removeAccount(algorandAccountEntity)
    }

    fun getAccountEntities(): List<AlgorandAccount> {
        return walletRepository.getAccounts()
    }

    fun findAccount(address: Address): AccountEntity? {
        return walletRepository.getAccount(address.toString())
    }

    fun getAccountInfo(account: AccountEntity?): NftAsset? {
        return walletRepository.getPlanetAsset(account)
    }

    /**
     * Get the account as a live data
     */
    private val walletAccount = ResultLiveData<WalletAccountDetails?>()

    fun getWalletAccount(): ResultLiveData<WalletAccountDetails?> {
        return walletAccount
    }

    /**
     * Load the account as a live data
     * @param address String for the Algorand Account address
     */
    fun loadWalletAccount(address: String?) = executeRequest(walletAccount) {

        // Create default wallet account
        Objects.requireNonNull(address, " Account Address cannot be null")
        val accountEntities = walletRepository.getAccounts()
        // Throws NullPointerException with this message when no stored account has the address,
        // which ends the request before any on-chain lookup.
        val accountEntity = Objects.requireNonNull<AlgorandAccount>(accountEntities.firstOrNull { entity ->
            entity.address == address
        }, " Account should exist")
        val walletAccount = WalletAccountDetails(
            accountEntity
        )

        // find the wallet account to get the holding tokens
        val account: AccountEntity? = walletRepository.getAccount(accountEntity.address)
        // A missing on-chain record counts as a zero balance, and toAlgos turns microAlgos into
        // Algos, so 2,500,000 becomes 2.5.
        val balance = BigInteger.valueOf(account?.amount ?: 0)
        val algoBalance = AlgoConverter.toAlgos(balance)
        val accountInfo: NftAsset? = walletRepository.getPlanetAsset(account)
        walletAccount.balance = algoBalance.toDouble()
        accountInfo?.amount?.let {
            // The asset amount is divided by one million for display, so 3,000,000 base units
            // shows as 3.0.
            walletAccount.assetAmount = it.toDouble() / 1E6
        }
        // Publishes the account before its assets are resolved so the balance can appear early,
        // and the same object later receives its assets.
        getWalletAccount().value = walletAccount

        // get the assets on a background thread
        withContext(Dispatchers.IO) {
            // Holdings lookup and resolution run on the IO dispatcher, and a null holdings list
            // reaches resolveAssets as null.
            walletAccount.assets = walletRepository.resolveAssets(
                (walletRepository.getAssetHoldings(account)
                    ?.map { x -> AssetItem(x) })
            )
        }
        // As the block's last expression, this is the request's result, now with assets filled in.
        walletAccount
    }

    fun getAssetHoldings(
        account: AccountEntity?
    ): List<NftAsset>? {
        return walletRepository.getAssetHoldings(account)
    }

    private val collectibles = ResultLiveData<List<Collectible>?>()
    fun getCollectibles(): ResultLiveData<List<Collectible>?> {
        return collectibles
    }

    fun loadCollectibles() = executeRequest(collectibles) {
        walletRepository.fetchCollectibles()
    }

    fun getInitResult(): ResultLiveData<Boolean> {
        return initResult
    }

    /**
     * The single asset id is wrapped in a list because initializeNfts takes a list of ids.
     */
    fun initAssets(address: String, assetId: Long) = executeRequest(initResult) {
        walletRepository.initializeNfts(
            address,
            listOf(assetId)
        )
    }

    /**
     * UI Related
     */
    fun buildWalletList() = getAccountEntities().map { entity ->

        // Create default wallet account
        val walletAccount = WalletAccountDetails(
            entity
        )

        // find the wallet account to get the holding tokens
        val account: AccountEntity? = findAccount(Address(entity.address))
        // Uses the same conversion as loadWalletAccount, but runs for every stored account on the
        // calling thread and maps holdings to AssetItem without calling resolveAssets.
        val balance = BigInteger.valueOf(account?.amount ?: 0)
        val algoBalance = AlgoConverter.toAlgos(balance)
        val accountInfo: NftAsset? = getAccountInfo(account)
        walletAccount.balance = algoBalance.toDouble()
        accountInfo?.amount?.let {
            walletAccount.assetAmount = it.toDouble() / 1E6
        }
        walletAccount.assets = getAssetHoldings(account)?.map { x -> AssetItem(x) }
        walletAccount
    }

    private val walletDetails = ResultLiveData<List<Any>>()
    fun getWalletDetails(): ResultLiveData<List<Any>> {
        return walletDetails
    }

    fun loadWalletDetails() = executeRequest(walletDetails) {
        val details = mutableListOf<Any>()
        // Reads whatever walletAccount holds right now, giving the account first and then its
        // assets as mixed item types, or an empty list if there is none yet.
        walletAccount.value?.let {
            details.add(it)
            it.assets?.toList()?.let { assets ->
                details.addAll(assets)
            }
        }
        details
    }

    fun hasWallet() = walletRepository.hasWallets()
}
