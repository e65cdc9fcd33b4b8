package app.core

/**
 * A collectible of the user (from the backend): its NFT, the amount held of the total, and its
 * media (url and content type) with a cover image.
 */
data class Collectible(
    val name: String,
    val nft: Long,
    val amount: Int,
    val total: Int,
    val contentType: String?,
    val url: String?,
    val cover: String
)
