package app.core

import io.taltetia.framework.api.request.AlgorandAccount

/**
 * A stored account as the wallet screens show it: its Algo balance, the amount of the planet asset
 * it holds (in whole units) and its other asset holdings.
 */
class WalletAccountDetails(val account: AlgorandAccount) {
    var balance: Double = 0.0
    var assetAmount: Double = 0.0
    var assets: List<AssetItem>? = null
}
