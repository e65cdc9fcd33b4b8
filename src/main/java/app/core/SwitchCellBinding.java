package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** A switch row of the debug menu (layout/switch_cell). */
public final class SwitchCellBinding implements ViewBinding {
    private final View root;
    public final SwitchCompat switchView;

    private SwitchCellBinding(View root) {
        this.root = root;
        switchView = root.findViewById(R.id.switchView);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SwitchCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.switch_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SwitchCellBinding bind(View root) {
        return new SwitchCellBinding(root);
    }
}
