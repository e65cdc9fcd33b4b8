package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** A label and value row of a sensor (layout/sensor_item). */
public final class SensorItemBinding implements ViewBinding {
    private final View root;
    public final ImageView icon;
    public final TextView label;
    public final TextView value;
    public final View divider;

    private SensorItemBinding(View root) {
        this.root = root;
        icon = root.findViewById(R.id.icon);
        label = root.findViewById(R.id.label);
        value = root.findViewById(R.id.value);
        divider = root.findViewById(R.id.divider);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SensorItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SensorItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sensor_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SensorItemBinding bind(View root) {
        return new SensorItemBinding(root);
    }
}
