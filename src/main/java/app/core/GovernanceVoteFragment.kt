package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.taltetia.app.R
import io.taltetia.app.ui.governanceVote.GovernanceActivity
import io.taltetia.app.ui.governanceVote.GovernanceVoteViewModel

/**
 * Fragment displaying the result of a vote and allowing it to be refreshed.
 */
class GovernanceVoteFragment : BaseFragment2() {

    /**
     * View binding used to access the governance vote view.
     */
    private lateinit var binding: GovernanceVoteBinding

    /**
     * ViewModel providing governance vote data, shared with the hosting activity.
     */
    private val viewModel: GovernanceVoteViewModel by activityViewModels()

    /**
     * Triggers a vote result refresh based on the current voting context.
     *
     * @param voteInfo Parcelable containing the vote information.
     * @param pullToRefresh SwipeRefreshLayout controlling the loading indicator.
     */
    private fun refreshVotes(
        voteInfo: ParcelableVoteEntity,
        pullToRefresh: SwipeRefreshLayout
    ) {
        // Re-requests the result for the same vote; the new values reach the screen through the
        // voteResultState observer registered in onViewCreated.
        viewModel.getVoteResult(
            voteInfo.wallet1,
            voteInfo.wallet2,
            voteInfo.nft,
        )
        // The spinner is cleared as soon as the request is issued, not when the result arrives, so
        // it does not track loading time.
        pullToRefresh.isRefreshing = false
    }

    /**
     * Opens the full-page proposal linked from the vote.
     *
     * @param view Source view used to trigger the action.
     */
    private fun openProposal(view: View) {
        // If the host is not a GovernanceActivity, the cast yields null and tapping the button
        // does nothing.
        val host = activity as? GovernanceActivity
        host?.openUrl(url = viewModel.vote?.url)
    }

    /**
     * Inflates the governance vote UI and applies progress styling.
     *
     * @param inflater Layout inflater used to inflate the view hierarchy.
     * @param container Optional parent view that the fragment layout will attach to.
     * @param savedInstanceState Previous instance state, if available.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GovernanceVoteBinding.inflate(inflater, container, false)
        arguments?.apply {
            // The vote is stored on the activity-scoped ViewModel, so it outlives this view; with
            // no arguments the previously stored vote stays.
            viewModel.vote = getParcelable("key_vote")
        }
        // A vote without a colour leaves the bar's tint list null.
        binding.progressBarA.progressTintList = viewModel.vote?.color1?.let { ProgressUtils.tintListFor(it) }
        binding.progressBarB.progressTintList = viewModel.vote?.color2?.let { ProgressUtils.tintListFor(it) }
        return binding.root
    }

    /**
     * Releases header resources before destroying the view.
     */
    override fun onDestroyView() {
        // Released before super, while the binding still refers to this view.
        binding.header.stopCountDown()
        super.onDestroyView()
    }

    /**
     * Binds view data and starts listening for vote results.
     *
     * @param view View previously returned by [onCreateView].
     * @param savedInstanceState Previous instance state, if available.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a vote, nothing is fetched, observed or wired, and the view stays unbound.
        val voteInfo = viewModel.vote ?: return
        viewModel.getVoteResult(
            voteInfo.wallet1,
            voteInfo.wallet2,
            voteInfo.nft,
        )
        viewModel.voteResultState.observeResult(viewLifecycleOwner, { votes ->
            ProgressUtils.setProgress(binding.progressBarA, votes.percentage1)
            ProgressUtils.setProgress(binding.progressBarB, votes.percentage2)
            // The percent sign is appended after formatting, so the string resource must not add
            // its own.
            binding.optionA.text = getString(R.string.vote_percentage, voteInfo.option1, votes.percentage1) + "%"
            binding.optionB.text = getString(R.string.vote_percentage, voteInfo.option2, votes.percentage2) + "%"
        })
        viewModel.vote?.closingDate?.let { binding.header.startCountDown(it) }
        with(binding.pullToRefresh) {
            // Inside with, this is the SwipeRefreshLayout itself, passed so the refresh can clear
            // its spinner.
            setOnRefreshListener { refreshVotes(voteInfo, this) }
        }
        binding.proposal.title.text = viewModel.vote?.title
        binding.proposal.openButton.setOnClickListener { openProposal(it) }
    }
}
