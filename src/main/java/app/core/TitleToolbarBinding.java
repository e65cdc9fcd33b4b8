package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** A screen title with Back (layout/title_toolbar). */
public final class TitleToolbarBinding implements ViewBinding {
    private final View root;
    public final View backButton;
    public final TextView titleText;

    private TitleToolbarBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.backButton);
        titleText = root.findViewById(R.id.titleText);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static TitleToolbarBinding bind(View root) {
        return new TitleToolbarBinding(root);
    }
}
