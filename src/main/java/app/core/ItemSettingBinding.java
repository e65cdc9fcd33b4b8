package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** A settings row: its label with its icon, and the switch of a toggle row (layout/item_setting). */
public final class ItemSettingBinding implements ViewBinding {
    private final View root;
    public final TextView label;
    public final CompoundButton toggle;

    private ItemSettingBinding(View root) {
        this.root = root;
        label = root.findViewById(R.id.label);
        toggle = root.findViewById(R.id.toggle);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSettingBinding bind(View root) {
        return new ItemSettingBinding(root);
    }
}
