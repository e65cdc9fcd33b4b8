/*
 * Declares wallet operations: loading accounts, listing assets and balances, reading asset
 * parameters, sending an asset and opting into assets. Parameter lookup, sending and opt-in are
 * suspend functions.
 */
package app.core

import java.math.BigInteger

interface WalletService {

    fun listAssets(account: AccountEntity?): List<NftAsset>?

    fun getAccountSummary(account: AccountEntity?): NftAsset?

    fun getAssetBalance(assetId: Long, accountAddress: String): BigInteger?

    suspend fun getAssetParams(assetId: Long): AssetInfo?

    fun loadAccount(address: String): AccountEntity?

    suspend fun sendAsset(assetId: Long, fromAccount: AccountEntity, toAccount: String): String?

    suspend fun optInAssets(accountMnemonic: String?, assetIds: List<Long>): Boolean
}
