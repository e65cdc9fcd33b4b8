package app.core

import java.math.BigInteger

/**
 * An asset's parameters on the node: its name, its decimals and its total supply.
 */
data class AssetInfo(
    val name: String?,
    val decimals: Long,
    val total: BigInteger?
)
