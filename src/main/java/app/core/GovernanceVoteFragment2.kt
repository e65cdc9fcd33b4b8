/*
 * Shows the results of a two-option vote held in the activity-scoped GovernanceVoteViewModel as
 * two progress bars with percentage labels. onCreateView inflates the layout and tints the bars.
 * onViewCreated requests results for the selected vote's two wallets and nft, and each observed
 * result updates both bars and both labels. Pull-to-refresh repeats the same request.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import io.taltetia.app.R
import io.taltetia.app.ui.governanceVote.GovernanceVoteViewModel

class GovernanceVoteFragment: BaseFragment() {
    /**
     * Shared with the activity's other fragments, which is where vote must already be set.
     */
    val viewModel: GovernanceVoteViewModel by activityViewModels()

    private lateinit var binding: GovernanceVoteBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GovernanceVoteBinding.inflate(inflater, container, false)
        // Tints come from the shared view model's vote; when it is null the tint list is null and
        // the bar keeps its default tint.
        binding.progressBarA.progressTintList = viewModel.vote?.color1?.toColorStateList()
        binding.progressBarB.progressTintList = viewModel.vote?.color2?.toColorStateList()
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // With no selected vote, no request is made and neither the observer nor the refresh
        // listener is attached.
        val selectedNft = viewModel.vote ?: return

        viewModel.getVoteResult(selectedNft.wallet1, selectedNft.wallet2, selectedNft.nft)
        viewModel.voteResultState.observeResult(this, { theresult ->
            setProgress(progressBar = binding.progressBarA, percent = theresult.percentA)
            // The percent sign is appended after formatting, outside the string resource.
            binding.textA.text = getString(
                R.string.vote_percentage,
                selectedNft.option1,
                theresult.percentA) +
                "%"

            setProgress(progressBar = binding.progressBarB, percent = theresult.percentB)
            binding.textB.text = getString(
                R.string.vote_percentage,
                selectedNft.option2,
                theresult.percentB) +
                "%"
        })
        val pullToRefresh = binding.pullToRefresh
        pullToRefresh.setOnRefreshListener {
            viewModel.getVoteResult(selectedNft.wallet1, selectedNft.wallet2, selectedNft.nft)
            // The spinner is cleared as soon as the request starts, not when the result arrives.
            pullToRefresh.isRefreshing = false
        }
    }
}
