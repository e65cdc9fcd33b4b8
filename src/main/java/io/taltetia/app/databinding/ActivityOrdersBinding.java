package io.taltetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import app.core.ToolbarLayoutBinding;
import io.taltetia.app.R;

/** The orders screen (layout/activity_orders). */
public final class ActivityOrdersBinding implements ViewBinding {
    private final View root;
    public final ToolbarLayoutBinding toolbarLayout;
    public final FrameLayout frameLayout;

    private ActivityOrdersBinding(View root) {
        this.root = root;
        toolbarLayout = ToolbarLayoutBinding.bind(root.findViewById(R.id.toolbarLayout));
        frameLayout = root.findViewById(R.id.frameLayout);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityOrdersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOrdersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOrdersBinding bind(View root) {
        return new ActivityOrdersBinding(root);
    }
}
