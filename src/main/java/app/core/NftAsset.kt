package app.core

import java.math.BigInteger

/**
 * One asset holding of an account: the asset id and the amount held (in the asset's base units).
 */
data class NftAsset(
    val assetId: Long,
    val amount: BigInteger?
)
