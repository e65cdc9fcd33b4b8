/*
 * Converts an Algorand SDK asset to AssetInfo by mapping only its params.
 */
package app.core

import com.algorand.algosdk.v2.client.model.Asset

class AssetMapper(private val assetParamMapper: AssetParamsMapper) : Mapper<Asset, AssetInfo>() {
    override fun map(remote: Asset): AssetInfo {
        return assetParamMapper.map(remote.params)
    }
}
