package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import io.taltetia.app.R
import io.taltetia.app.ui.governanceVote.GovernanceActivity
import io.taltetia.app.ui.governanceVote.GovernanceVoteViewModel

/**
 * The vote's casting step, for an account that takes part and has not voted yet: it shows the
 * account's votes (its balance of the vote asset) and a button per option. After the confirmation
 * the account's vote asset is sent to the chosen option's address and the vote recorded; the
 * results follow.
 */
class GovernanceVoteResultFragment : BaseFragment() {

    private val viewModel by activityViewModels<GovernanceVoteViewModel>()

    private lateinit var binding: GovernanceCastVoteBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // As the other steps: arguments replace the shared vote only when present.
        arguments?.let {
            viewModel.vote = it.getParcelable<VoteInfo>("key_vote")
        }
        binding = GovernanceCastVoteBinding.inflate(inflater, container, false)
        val vote = viewModel.vote ?: return binding.root

        binding.title.text = vote.title
        binding.votePower.text = getString(R.string.vote_power, (viewModel.getNftBalance() ?: 0).toString())
        binding.optionAButton.text = vote.option1
        binding.optionBButton.text = vote.option2
        binding.optionAButton.setOnClickListener { confirmVote(vote, vote.wallet1) }
        binding.optionBButton.setOnClickListener { confirmVote(vote, vote.wallet2) }

        viewModel.voteState.observeResult(viewLifecycleOwner, { voted ->
            if (voted == true) (activity as? GovernanceActivity)?.showFragment(GovernanceVoteFragment())
            else requireActivity().showGenericError()
        }, {
            requireActivity().showGenericError()
        }, {
            setLoading(it)
        })
        return binding.root
    }

    private fun confirmVote(vote: VoteInfo, voteAddress: String) {
        val dialog = VoteConfirmDialog()
        dialog.setListener(object : VoteConfirmDialog.ConfirmListener {
            override fun onConfirm() {
                dialog.dismissDialog()
                viewModel.vote(vote.id, vote.nft, viewModel.accountInfo, voteAddress)
            }
        })
        dialog.show(childFragmentManager, "VoteConfirmDialog")
    }
}

/** GovernanceVoteFragment3's name for the same step, shown once the account takes part. */
typealias ChangeWalletFragment = GovernanceVoteResultFragment
