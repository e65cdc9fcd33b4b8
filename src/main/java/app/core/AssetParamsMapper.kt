/*
 * Turns algosdk AssetParams into AssetInfo, passing name and total through and widening decimals
 * to Long.
 */
package app.core

import com.algorand.algosdk.v2.client.model.AssetParams

class AssetParamsMapper : Mapper<AssetParams, AssetInfo>() {
    override fun map(remote: AssetParams): AssetInfo {
        return AssetInfo(
            remote.name,
            remote.decimals.toLong(),
            remote.total
        )
    }
}
