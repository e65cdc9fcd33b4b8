package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** A screen title with Back (layout/toolbar_layout). */
public final class ToolbarLayoutBinding implements ViewBinding {
    private final View root;
    public final Button backButton;
    public final TextView titleView;

    private ToolbarLayoutBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.backButton);
        titleView = root.findViewById(R.id.titleView);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ToolbarLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarLayoutBinding bind(View root) {
        return new ToolbarLayoutBinding(root);
    }
}
