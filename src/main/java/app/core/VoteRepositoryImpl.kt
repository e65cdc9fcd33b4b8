package app.core

import java.math.BigInteger
import kotlin.math.roundToInt

class VoteRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
    private val algorandDataSource: WalletService,
    private val localDataSource: SessionStore
) : VoteRepository {
    override suspend fun vote(
        voteId: Int,
        assetId: Long,
        userAccount: AccountEntity,
        voteAddress: String
    ): Boolean {
        // The asset transfer runs first and its transaction id is what the vote call receives; if
        // sendAsset throws or gives no id, no vote is submitted.
        val txId = algorandDataSource.sendAsset(
            assetId = assetId,
            fromAccount = userAccount,
            toAccount = voteAddress
        ) ?: return false
        return remoteDataSource.vote(voteId, txId)
    }

    override fun getBalance(assetId: Long, accountAddress: String): BigInteger? {
        return algorandDataSource.getAssetBalance(assetId, accountAddress)
    }

    override suspend fun getVoteState(): VoteEntity? {
        return remoteDataSource.getActiveVote()
    }

    override suspend fun participateToVote(
        userAccountAddress: String,
        assetId: Long,
        voteId: Int
    ): Boolean {
        // Only accounts already in the local session store can take part; an unknown address
        // throws before any network call.
        val account = localDataSource.getAccounts().firstOrNull { it.address == userAccountAddress }
            ?: throw IllegalArgumentException("User address cannot be null")

        val optInAsset = algorandDataSource.optInAssets(
            accountMnemonic = account.mnemonic,
            assetIds = listOf(assetId)
        )

        // Participation is registered remotely only after the asset opt-in succeeded.
        if (!optInAsset) {
            return false
        }

        return remoteDataSource.participateToVote(
            algorandAccount = userAccountAddress,
            force = voteId
        )
    }

    override suspend fun getVotePercentages(
        optionAAddress: String,
        optionBAddress: String,
        assetId: Long
    ): VotePercentages {
        // A missing balance counts as zero votes.
        val optionAVotes = algorandDataSource.getAssetBalance(assetId, optionAAddress)?.toDouble() ?: 0.0
        val optionBVotes = algorandDataSource.getAssetBalance(assetId, optionBAddress)?.toDouble() ?: 0.0

        // Example: 3 and 1 votes give 75 and 25. With both at zero there is nothing to divide,
        // so both percentages are zero.
        if (optionAVotes + optionBVotes == 0.0) {
            return VotePercentages(0, 0)
        }
        val percentageA = ((optionAVotes / (optionAVotes + optionBVotes)) * 100).roundToInt()
        // B is derived from A, so once votes exist the two sum to 100 despite rounding.
        val percentageB = 100 - percentageA

        return VotePercentages(percentageA, percentageB)
    }
}
