package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** A check box row of the debug menu (layout/check_box_cell). */
public final class CheckBoxCellBinding implements ViewBinding {
    private final View root;
    public final CheckBox checkBox;

    private CheckBoxCellBinding(View root) {
        this.root = root;
        checkBox = root.findViewById(R.id.checkBox);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CheckBoxCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.check_box_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CheckBoxCellBinding bind(View root) {
        return new CheckBoxCellBinding(root);
    }
}
