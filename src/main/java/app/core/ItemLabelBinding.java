package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** A label row of the debug menu's lists (layout/item_label). */
public final class ItemLabelBinding implements ViewBinding {
    private final View root;
    public final TextView labelTV;

    private ItemLabelBinding(View root) {
        this.root = root;
        labelTV = root.findViewById(R.id.labelTV);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLabelBinding bind(View root) {
        return new ItemLabelBinding(root);
    }
}
