package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** The frame of a setup activity: its toolbar with a title and the frame its steps go in (layout/activity_setup). */
public final class ActivityBinding implements ViewBinding {
    private final View root;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final FrameLayout frameLayout;

    private ActivityBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        toolbarTitle = root.findViewById(R.id.toolbarTitle);
        frameLayout = root.findViewById(R.id.frameLayout);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBinding bind(View root) {
        return new ActivityBinding(root);
    }
}
