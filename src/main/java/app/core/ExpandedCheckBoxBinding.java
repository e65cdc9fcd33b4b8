package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** A check box row inside an expanded debug-menu list (layout/expanded_check_box). */
public final class ExpandedCheckBoxBinding implements ViewBinding {
    private final View root;
    public final CheckBox checkBox;

    private ExpandedCheckBoxBinding(View root) {
        this.root = root;
        checkBox = root.findViewById(R.id.checkBox);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ExpandedCheckBoxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.expanded_check_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExpandedCheckBoxBinding bind(View root) {
        return new ExpandedCheckBoxBinding(root);
    }
}
