package app.core

import com.algorand.algosdk.v2.client.model.AssetHolding

class AssetHoldingConverter: Mapper<AssetHolding, NftAsset>() {
    /**
     * Keeps only the asset id and amount from the holding.
     */
    override fun map(remote: AssetHolding): NftAsset =
        NftAsset(remote.assetId.toLong(), remote.amount)
}
