package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** A screen title with Back and Skip (layout/header_skip). */
public final class HeaderSkipBinding implements ViewBinding {
    private final View root;
    public final View backButton;
    public final TextView title;
    public final View skipContainer;
    public final View skipDivider;

    private HeaderSkipBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.backButton);
        title = root.findViewById(R.id.title);
        skipContainer = root.findViewById(R.id.skipContainer);
        skipDivider = root.findViewById(R.id.skipDivider);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static HeaderSkipBinding bind(View root) {
        return new HeaderSkipBinding(root);
    }
}
