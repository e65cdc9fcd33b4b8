/*
 * Shows a governance vote's closing countdown and proposal title, and sends its two button taps to
 * the hosting GovernanceActivity. When a "key_vote" argument is present it replaces the vote held
 * by the activity-scoped view model. Otherwise the vote already in the view model is shown. The
 * countdown started in onCreateView is stopped again in onDestroyView.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import io.taltetia.app.ui.governanceVote.GovernanceActivity
import io.taltetia.app.ui.governanceVote.GovernanceVoteViewModel

class GovernanceVoteFragment4 : BaseFragment() {
    private lateinit var binding: FragmentGovernanceVote4Binding

    // Shared with the hosting activity
    private val viewModel by activityViewModels<GovernanceVoteViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        arguments?.let {
            viewModel.vote = it.getParcelable<ParcelableVoteEntity>("key_vote")
        }

        binding = FragmentGovernanceVote4Binding.inflate(inflater, container, false)
        binding.newVoteButton.setOnClickListener { onNewVoteClicked(it) }
        // No countdown starts when the vote or its closing date is null.
        viewModel.vote?.closingDate?.let {
            binding.closingDateView.startCountDown(it)
        }
        binding.proposalLayout.title.text = viewModel.vote?.title
        binding.proposalLayout.openButton.setOnClickListener { onOpenProposalClicked(it) }
        return binding.root
    }

    override fun onDestroyView() {
        binding.closingDateView.stopCountDown()
        super.onDestroyView()
    }

    /**
     * Does nothing when the host is not a GovernanceActivity, because the safe cast then yields
     * null.
     */
    fun onNewVoteClicked(view: View) {
        (activity as? GovernanceActivity)?.showFragment(GovernanceVoteFragment3())
    }

    fun onOpenProposalClicked(view: View) {
        (activity as? GovernanceActivity)?.openUrl(viewModel.vote?.url)
    }
}
