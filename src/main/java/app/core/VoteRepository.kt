package app.core

import java.math.BigInteger

/**
 * The governance vote: taking part with a wallet account, voting by sending the vote asset to an
 * option's address, and the results (VoteRepositoryImpl).
 */
interface VoteRepository {

    suspend fun vote(voteId: Int, assetId: Long, userAccount: AccountEntity, voteAddress: String): Boolean

    fun getBalance(assetId: Long, accountAddress: String): BigInteger?

    suspend fun getVoteState(): VoteEntity?

    suspend fun participateToVote(userAccountAddress: String, assetId: Long, voteId: Int): Boolean

    suspend fun getVotePercentages(optionAAddress: String, optionBAddress: String, assetId: Long): VotePercentages
}
