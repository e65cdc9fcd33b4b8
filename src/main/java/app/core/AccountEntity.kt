package app.core

/**
 * An Algorand account as the node reports it: its balance in microAlgos and its asset holdings.
 * The name and the mnemonic are the device's own, set where a stored account is known.
 */
data class AccountEntity(
    val amount: Long? = null,
    val address: String? = null,
    val assets: List<NftAsset>? = null,
    val name: String? = null,
    val mnemonic: String? = null
)
