package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** A blank spacer row of the debug menu (layout/padding_cell). */
public final class PaddingCellBinding implements ViewBinding {
    private final View root;

    private PaddingCellBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PaddingCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.padding_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaddingCellBinding bind(View root) {
        return new PaddingCellBinding(root);
    }
}
