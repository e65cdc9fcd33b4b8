package app.core

import com.algorand.algosdk.crypto.Address

/**
 * An account address as its base32 text.
 */
class AlgorandAddressMapper : Mapper<Address, String>() {
    override fun map(remote: Address): String = remote.toString()
}
