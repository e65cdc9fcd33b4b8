package app.core

/**
 * The card of the current vote in the sensors list. [walletOnDevice] tells whether the wallet the
 * user voted with is on this device; the card is locked to that wallet when it is.
 */
data class VoteListItem(val proposal: ParcelableVoteEntity, private val walletOnDevice: Boolean) : AbstractBase() {

    fun isLocked(): Boolean = walletOnDevice
}

/** The sensors screen calls the vote card by this name. */
typealias VoteItem = VoteListItem
