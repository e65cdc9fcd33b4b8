package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/**
 * The governance vote screen: its toolbar and the frame of its steps (layout/activity_governance).
 */
public final class ActivityGovernanceBinding implements ViewBinding {
    private final View root;
    public final Toolbar toolbar;

    private ActivityGovernanceBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityGovernanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityGovernanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_governance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityGovernanceBinding bind(View root) {
        return new ActivityGovernanceBinding(root);
    }
}
