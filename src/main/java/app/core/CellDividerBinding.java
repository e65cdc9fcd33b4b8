package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** A divider row of the debug menu (layout/cell_divider). */
public final class CellDividerBinding implements ViewBinding {
    private final View root;

    private CellDividerBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CellDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CellDividerBinding bind(View root) {
        return new CellDividerBinding(root);
    }
}
