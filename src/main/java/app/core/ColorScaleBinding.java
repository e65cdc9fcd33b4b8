package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** The row of colour swatches (layout/color_scale); its root is the container itself. */
public final class ColorScaleBinding implements ViewBinding {
    private final LinearLayout root;
    public final LinearLayout container;

    private ColorScaleBinding(LinearLayout root) {
        this.root = root;
        container = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ColorScaleBinding bind(View root) {
        return new ColorScaleBinding((LinearLayout) root);
    }
}
