package app.core;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** One row of the add-sensor summary: an icon and a value (layout/summary_row). */
public final class SummaryRowBinding implements ViewBinding {
    private final View root;
    public final TextView value;
    public final ImageView icon;

    private SummaryRowBinding(View root) {
        this.root = root;
        value = root.findViewById(R.id.value);
        icon = root.findViewById(R.id.icon);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public void setIcon(Drawable drawable) {
        icon.setImageDrawable(drawable);
    }

    public static SummaryRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SummaryRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.summary_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SummaryRowBinding bind(View root) {
        return new SummaryRowBinding(root);
    }
}
