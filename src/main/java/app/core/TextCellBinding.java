package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** A text row of the debug menu (layout/text_cell). */
public final class TextCellBinding implements ViewBinding {
    private final View root;
    public final TextView textView;

    private TextCellBinding(View root) {
        this.root = root;
        textView = root.findViewById(R.id.textView);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static TextCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.text_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TextCellBinding bind(View root) {
        return new TextCellBinding(root);
    }
}
