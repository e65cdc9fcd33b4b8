package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/**
 * The proposal of a vote with the button that opens it (layout/vote_proposal).
 */
public final class VoteProposalBinding implements ViewBinding {
    private final View root;
    public final TextView title;
    public final Button openButton;

    private VoteProposalBinding(View root) {
        this.root = root;
        title = root.findViewById(R.id.title);
        openButton = root.findViewById(R.id.openButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static VoteProposalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VoteProposalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vote_proposal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VoteProposalBinding bind(View root) {
        return new VoteProposalBinding(root);
    }
}
