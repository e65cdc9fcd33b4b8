package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The card of the current vote in the sensors list (layout/item_vote_card). */
public final class ItemVoteCardBinding implements ViewBinding {
    private final View root;
    public final TextView voteTitle;
    public final TextView voteClosingDate;

    private ItemVoteCardBinding(View root) {
        this.root = root;
        voteTitle = root.findViewById(R.id.voteTitle);
        voteClosingDate = root.findViewById(R.id.voteClosingDate);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemVoteCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemVoteCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vote_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVoteCardBinding bind(View root) {
        return new ItemVoteCardBinding(root);
    }
}
