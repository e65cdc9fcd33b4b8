package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import io.taltetia.app.ui.governanceVote.TimerCountDown;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/**
 * The vote's introduction: the time left, the proposal and the button that starts voting
 * (layout/fragment_governance_vote4).
 */
public final class FragmentGovernanceVote4Binding implements ViewBinding {
    private final View root;
    public final Button newVoteButton;
    public final TimerCountDown closingDateView;
    public final VoteProposalBinding proposalLayout;

    private FragmentGovernanceVote4Binding(View root) {
        this.root = root;
        newVoteButton = root.findViewById(R.id.newVoteButton);
        closingDateView = root.findViewById(R.id.closingDateView);
        proposalLayout = VoteProposalBinding.bind(root.findViewById(R.id.proposalLayout));
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentGovernanceVote4Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGovernanceVote4Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_governance_vote4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGovernanceVote4Binding bind(View root) {
        return new FragmentGovernanceVote4Binding(root);
    }
}
