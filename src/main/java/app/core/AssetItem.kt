package app.core

/**
 * An asset holding shown in an account's detail, with the asset's parameters once they are
 * resolved.
 */
data class AssetItem(
    val asset: NftAsset,
    val info: AssetInfo? = null
)
