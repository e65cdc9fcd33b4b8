/*
 * Builds an AccountEntity from an Algorand SDK Account and hands the address and the asset
 * conversion to the two injected mappers.
 */
package app.core

import com.algorand.algosdk.v2.client.model.Account

class AccountMapper(
    val algorandAddressMapper: AlgorandAddressMapper,
    val assetHoldingMapper: AssetHoldingConverter
) : Mapper<Account, AccountEntity>() {

    override fun map(remote: Account): AccountEntity = AccountEntity(
        amount = remote.amount,
        address = algorandAddressMapper.map(remote.address),
        assets = assetHoldingMapper.map(remote.assets.orEmpty())
    )

}
