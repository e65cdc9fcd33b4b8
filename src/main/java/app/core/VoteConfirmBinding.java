package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** The dialog that asks to confirm a vote (layout/vote_confirm). */
public final class VoteConfirmBinding implements ViewBinding {
    private final View root;
    public final Button confirmButton;
    public final Button dismissButton;

    private VoteConfirmBinding(View root) {
        this.root = root;
        confirmButton = root.findViewById(R.id.confirmButton);
        dismissButton = root.findViewById(R.id.dismissButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static VoteConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vote_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VoteConfirmBinding bind(View root) {
        return new VoteConfirmBinding(root);
    }
}
