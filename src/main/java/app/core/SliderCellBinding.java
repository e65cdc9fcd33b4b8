package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.slider.Slider;
import io.taltetia.app.R;

/** A slider row of the debug menu (layout/slider_cell). */
public final class SliderCellBinding implements ViewBinding {
    private final View root;
    public final TextView beagleTextView;
    public final Slider slider;

    private SliderCellBinding(View root) {
        this.root = root;
        beagleTextView = root.findViewById(R.id.beagleTextView);
        slider = root.findViewById(R.id.slider);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SliderCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slider_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SliderCellBinding bind(View root) {
        return new SliderCellBinding(root);
    }
}
