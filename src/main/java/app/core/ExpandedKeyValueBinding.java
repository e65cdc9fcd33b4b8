package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** A key and value row inside an expanded debug-menu list (layout/expanded_key_value). */
public final class ExpandedKeyValueBinding implements ViewBinding {
    private final View root;
    public final TextView text;

    private ExpandedKeyValueBinding(View root) {
        this.root = root;
        text = root.findViewById(R.id.text);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ExpandedKeyValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.expanded_key_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExpandedKeyValueBinding bind(View root) {
        return new ExpandedKeyValueBinding(root);
    }
}
