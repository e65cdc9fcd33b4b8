package app.core

import io.taltetia.framework.api.request.AlgorandAccount

/**
 * The wallet accounts kept on the device (name, address and mnemonic) and what the Algorand node
 * holds for them: balance, asset holdings and asset opt-ins; and the user's collectibles.
 */
interface WalletRepository {

    fun getAccounts(): List<AlgorandAccount>

    fun hasWallets(): Boolean

    suspend fun addAccount(account: AlgorandAccount): Boolean

    suspend fun renameAccount(address: String, name: String)

    suspend fun removeAccount(account: AlgorandAccount): Boolean

    /** Removes every stored account. */
    suspend fun deleteAll()

    /** Forgets the node's answers kept so far; the stored accounts stay. */
    fun clear()

    /**
     * The node's account at [address], with the stored account's name and mnemonic when the device
     * holds it. The node is asked again unless [forceRefresh] is false, when a kept answer is reused.
     * Throws ConnectionError when the node gives no account.
     */
    fun getAccount(address: String, forceRefresh: Boolean = true): AccountEntity

    /** The planet asset holding of the account, or null. */
    fun getPlanetAsset(account: AccountEntity?): NftAsset?

    /** The account's holdings other than the planet asset. */
    fun getAssetHoldings(account: AccountEntity?): List<NftAsset>?

    /** The same items with each asset's parameters from the node. */
    suspend fun resolveAssets(assets: List<AssetItem>?): List<AssetItem>?

    /**
     * Opts the stored account at [address] in to the assets (one signed group); false when the
     * device holds no such account or the node refuses the group.
     */
    suspend fun initializeNfts(address: String, assetIds: List<Long>): Boolean

    suspend fun initializeNfts(account: AlgorandAccount?, assetIds: List<Long>): Boolean

    suspend fun fetchCollectibles(): List<Collectible>?

    /** Whether the wallet asks for biometrics. */
    fun setWalletSetting(enabled: Boolean)

    fun isWalletSettingEnabled(): Boolean
}
