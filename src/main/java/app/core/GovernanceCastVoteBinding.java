package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The vote's casting step: the proposal, the account's votes and a button per option (layout/governance_cast_vote). */
public final class GovernanceCastVoteBinding implements ViewBinding {
    private final View root;
    public final TextView title;
    public final TextView votePower;
    public final Button optionAButton;
    public final Button optionBButton;

    private GovernanceCastVoteBinding(View root) {
        this.root = root;
        title = root.findViewById(R.id.title);
        votePower = root.findViewById(R.id.votePower);
        optionAButton = root.findViewById(R.id.optionAButton);
        optionBButton = root.findViewById(R.id.optionBButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static GovernanceCastVoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GovernanceCastVoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.governance_cast_vote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GovernanceCastVoteBinding bind(View root) {
        return new GovernanceCastVoteBinding(root);
    }
}
