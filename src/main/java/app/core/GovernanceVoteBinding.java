package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import io.taltetia.app.ui.governanceVote.TimerCountDown;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/**
 * The vote's steps: the result bars of the two options, the time left, the proposal, and the
 * account picker with its submit button (layout/governance_vote).
 */
public final class GovernanceVoteBinding implements ViewBinding {
    private final View root;
    public final SwipeRefreshLayout pullToRefresh;
    public final TimerCountDown header;
    public final ProgressBar progressBarA;
    public final ProgressBar progressBarB;
    public final TextView optionA;
    public final TextView optionB;
    public final TextView textA;
    public final TextView textB;
    public final VoteProposalBinding proposal;
    public final RecyclerView accountList;
    public final Button submitButton;

    private GovernanceVoteBinding(View root) {
        this.root = root;
        pullToRefresh = root.findViewById(R.id.pullToRefresh);
        header = root.findViewById(R.id.header);
        progressBarA = root.findViewById(R.id.progressBarA);
        progressBarB = root.findViewById(R.id.progressBarB);
        optionA = root.findViewById(R.id.optionA);
        optionB = root.findViewById(R.id.optionB);
        textA = root.findViewById(R.id.textA);
        textB = root.findViewById(R.id.textB);
        proposal = VoteProposalBinding.bind(root.findViewById(R.id.proposal));
        accountList = root.findViewById(R.id.accountList);
        submitButton = root.findViewById(R.id.submitButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static GovernanceVoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GovernanceVoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.governance_vote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GovernanceVoteBinding bind(View root) {
        return new GovernanceVoteBinding(root);
    }
}
