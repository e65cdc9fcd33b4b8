package app.core

/**
 * The NFTs the backend holds for a sensor after generating them: the licence NFT, then the
 * sensor NFT.
 */
data class SensorDetails(val nfts: List<Long>)
