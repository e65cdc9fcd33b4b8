package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** A sensor's name, values and status mark (layout/sensor_values). */
public final class SensorValuesBinding implements ViewBinding {
    private final View root;
    public final TextView sensorName;
    public final TextView value;
    public final TextView summary;
    public final ImageView statusIndicator;

    private SensorValuesBinding(View root) {
        this.root = root;
        sensorName = root.findViewById(R.id.sensorName);
        value = root.findViewById(R.id.value);
        summary = root.findViewById(R.id.summary);
        statusIndicator = root.findViewById(R.id.statusIndicator);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SensorValuesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SensorValuesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sensor_values, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SensorValuesBinding bind(View root) {
        return new SensorValuesBinding(root);
    }
}
