package app.core

import io.taltetia.framework.api.request.AlgorandAccount

/**
 * A stored account as the wallet screens show it: its Algo balance, the amount of the planet asset
 * it holds (in whole units; null while it holds none) and its other asset holdings.
 */
class WalletAccountDetails(val account: AlgorandAccount) {
    var balance: Double = 0.0
    var assetAmount: Double? = null
    var assets: List<AssetItem>? = null

    /** The account rows' names of [assetAmount] and [balance]. */
    val planets: Double? get() = assetAmount
    val planetCount: Double? get() = assetAmount
    val count: Double get() = balance
}

/** The wallet list, the account rows and the detail screen name the same account item. */
typealias WalletItem = WalletAccountDetails
typealias WalletAssetItem = WalletAccountDetails
typealias PlanetItem = WalletAccountDetails
