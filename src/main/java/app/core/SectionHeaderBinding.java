package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** A section header row of the debug menu (layout/section_header). */
public final class SectionHeaderBinding implements ViewBinding {
    private final View root;
    public final TextView textHeader;

    private SectionHeaderBinding(View root) {
        this.root = root;
        textHeader = root.findViewById(R.id.textHeader);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.section_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SectionHeaderBinding bind(View root) {
        return new SectionHeaderBinding(root);
    }
}
