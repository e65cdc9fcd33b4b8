/*
 * Backs the governance vote screens by keeping the chosen Algorand account and the current
 * VoteInfo and resolving which address to use. It runs voting, participation, results and the
 * balance check through executeRequest, each with its own ResultState. Callers set vote before
 * these calls, and proceed also needs an account selected first. Address lookups fall back from
 * the selected account to vote's algorandAccount.
 */
package io.taltetia.app.ui.governanceVote

import app.core.AccountEntity
import app.core.BaseViewModel
import app.core.InsufficientVotingPowerException
import app.core.ParticipateState
import app.core.ResultState
import app.core.UserAccount
import app.core.VoteInfo
import app.core.VotePercentages
import app.core.VoteRepository
import app.core.WalletRepository
import com.algorand.algosdk.crypto.Address
import io.taltetia.framework.api.request.AlgorandAccount
import java.math.BigInteger

class GovernanceVoteViewModel(
    private val walletRepository: WalletRepository,
    private val voteRepository: VoteRepository
) : BaseViewModel() {

    /**
     * Holds the account picked with selectAccount, and currentAccount reads it back.
     */
    private var accountSelection = UserAccount()

    val participateState: ResultState<ParticipateState> = ResultState()
    val voteState: ResultState<Boolean?> = ResultState()
    val proceedState: ResultState<Boolean?> = ResultState()

    val voteResultState = ResultState<VotePercentages>()

    fun selectAccount(account: AlgorandAccount) {
        accountSelection.account = account
    }

    /**
     * Set by the caller. accountInfo, getNftBalance, calculateVotingPower and participateToVote
     * all read it.
     */
    var vote: VoteInfo? = null

    fun vote(voteId: Int, assetId: Long, userAccount: AccountEntity, voteAddress: String) {
        // Passes the arguments straight to voteRepository.vote, run through executeRequest with
        // voteState.
        executeRequest(voteState) {
            voteRepository.vote(
                voteId,
                assetId,
                userAccount,
                voteAddress
            )
        }
    }

    val currentAccount: AlgorandAccount?
        get() = accountSelection.account

    /**
     * Each read fetches account info and the account list again. The address is the selected
     * account's, else vote's algorandAccount; with neither, it throws. The name falls back to a
     * stored wallet account with that address.
     */
    val accountInfo: AccountEntity
        get() {
            val address: String = currentAccount?.address
                ?: vote?.algorandAccount
                ?: throw IllegalStateException("No Address Available")
            val accountInfo = fetchAccountInfo(Address(address))
            val accountName = (currentAccount ?: findAccount(address))?.name
            return AccountEntity(
                assets = accountInfo?.assets,
                name = accountName,
                mnemonic = (currentAccount ?: findAccount(address))?.mnemonic
            )
        }

    fun fetchAccountInfo(address: Address): AccountEntity? {
        return walletRepository.getAccount(address.toString())
    }

    /**
     * Not cached: each read asks walletRepository again, so findAccount refetches the list on
     * every call.
     */
    val accounts: List<AlgorandAccount>
        get() = walletRepository.getAccounts()

    fun findAccount(address: String): AlgorandAccount? {
        return accounts.find { walletAccount ->
            walletAccount.address == address
        }
    }

    /**
     * Uses the same address fallback as accountInfo. It also throws when vote is unset.
     */
    fun getNftBalance(): BigInteger? {
        val address: String = currentAccount?.address
            ?: vote?.algorandAccount
            ?: throw IllegalStateException("No Address Available")
        val nftInfo = vote ?: throw IllegalStateException("No nft Available")

        return voteRepository.getBalance(nftInfo.nft, address)

    }

    /**
     * Finds the vote NFT among the account's assets and scales its amount. An amount of 3,000,000
     * gives (3 + 2) * 0.1 + 0.002 = 0.502, and no matching asset gives 0.202.
     */
    fun calculateVotingPower(myAccount: AccountEntity?): Double {
        val nftId = vote?.nft
        val asset = myAccount?.assets?.find { it.assetId == nftId }
        val realNFTBalance = asset?.amount?.toDouble() ?: 0.0

        return (realNFTBalance / 1e6 + 2) * 0.1 + 0.002
    }

    fun getVoteResult(optionAAddress: String, optionBAddress: String, nftId: Long) {
        // Requests the percentages for the two option addresses and the NFT id, run through
        // executeRequest with voteResultState.
        executeRequest(voteResultState) {
            voteRepository.getVotePercentages(optionAAddress, optionBAddress, nftId)
        }
    }

    fun participateToVote(userAccount: AlgorandAccount, voteId: Int) {
        executeRequest(participateState) {
            // With no vote set, returns NotParticipated without calling participate.
            val nftId = vote?.nft
                ?: return@executeRequest ParticipateState.NotParticipated

            // Participation uses the address of the account passed in, not the selected account.
            val participateTxResult =
                voteRepository.participateToVote(userAccount.address, nftId, voteId)

            if (participateTxResult)
                ParticipateState.Participated
            else ParticipateState.NotParticipated
        }
    }

    fun proceed() {
        executeRequest(proceedState) {
            // Needs a selected account; vote's algorandAccount is not a fallback here.
            val address = currentAccount?.address
                ?: throw IllegalStateException("No Account Selected")
            val accountInfo = fetchAccountInfo(Address(address))
            // With no account info the balance is 0, which is below the 0.202 that
            // calculateVotingPower returns for a null account, so proceed fails.
            val accountBalance =
                (accountInfo?.amount?.toDouble() ?: 0.0) / 1e6
            val nftBalance = calculateVotingPower(accountInfo)
            // Passes only when the balance is strictly greater. For example, an amount of
            // 1,000,000 gives 1.0 > 0.202, while an equal value throws with the required power.
            if (accountBalance > nftBalance) true else
                throw InsufficientVotingPowerException(nftBalance)
        }
    }
}
