package app.core

import io.taltetia.framework.api.request.AlgorandAccount
import java.util.concurrent.ConcurrentHashMap

/**
 * The accounts live in the session store; the node is reached through the wallet service and the
 * collectibles through the backend. The node's account answers are kept for the reads that ask for
 * no refresh, until [clear] or the next refresh.
 */
class WalletRepositoryImpl(
    private val sessionStore: SessionStore,
    private val walletService: WalletService,
    private val remoteDataSource: RemoteDataSource
) : WalletRepository {

    private val loadedAccounts = ConcurrentHashMap<String, AccountEntity>()

    override fun getAccounts(): List<AlgorandAccount> = sessionStore.getAccounts()

    override fun hasWallets(): Boolean = getAccounts().isNotEmpty()

    /** False when an account with that address is already stored. */
    override suspend fun addAccount(account: AlgorandAccount): Boolean {
        if (getAccounts().any { it.address == account.address }) return false
        sessionStore.addAccount(account)
        return true
    }

    override suspend fun renameAccount(address: String, name: String) {
        sessionStore.setAccounts(getAccounts().map { if (it.address == address) it.copy(name = name) else it })
    }

    override suspend fun removeAccount(account: AlgorandAccount): Boolean {
        loadedAccounts.remove(account.address)
        return sessionStore.deleteAccount(account)
    }

    override suspend fun deleteAll() {
        loadedAccounts.clear()
        sessionStore.setAccounts(emptyList())
    }

    override fun clear() = loadedAccounts.clear()

    override fun getAccount(address: String, forceRefresh: Boolean): AccountEntity {
        if (!forceRefresh) loadedAccounts[address]?.let { return it }
        val account = walletService.loadAccount(address) ?: throw ConnectionError()
        val stored = getAccounts().firstOrNull { it.address == address }
        val entity = account.copy(address = account.address ?: address, name = stored?.name, mnemonic = stored?.mnemonic)
        loadedAccounts[address] = entity
        return entity
    }

    override fun getPlanetAsset(account: AccountEntity?): NftAsset? = walletService.getAccountSummary(account)

    override fun getAssetHoldings(account: AccountEntity?): List<NftAsset>? = walletService.listAssets(account)

    override suspend fun resolveAssets(assets: List<AssetItem>?): List<AssetItem>? =
        assets?.map { it.copy(info = walletService.getAssetParams(it.asset.assetId)) }

    override suspend fun initializeNfts(address: String, assetIds: List<Long>): Boolean =
        initializeNfts(getAccounts().firstOrNull { it.address == address }, assetIds)

    override suspend fun initializeNfts(account: AlgorandAccount?, assetIds: List<Long>): Boolean {
        if (account == null) return false
        val done = walletService.optInAssets(account.mnemonic, assetIds)
        // The holdings changed: the next read asks the node again.
        loadedAccounts.remove(account.address)
        return done
    }

    override suspend fun fetchCollectibles(): List<Collectible>? = remoteDataSource.getCollectibles()

    override fun setWalletSetting(enabled: Boolean) = sessionStore.putFlag(WALLET_BIOMETRIC, enabled)

    override fun isWalletSettingEnabled(): Boolean = sessionStore.hasFeature(WALLET_BIOMETRIC)

    private companion object {
        const val WALLET_BIOMETRIC = "walletBiometric"
    }
}
