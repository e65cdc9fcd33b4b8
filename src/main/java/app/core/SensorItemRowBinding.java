package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** A sensor that waits for a licence, in the sensor step (layout/sensor_item_row). */
public final class SensorItemRowBinding implements ViewBinding {
    private final View root;
    public final TextView name;
    public final TextView sensorId;

    private SensorItemRowBinding(View root) {
        this.root = root;
        name = root.findViewById(R.id.name);
        sensorId = root.findViewById(R.id.sensorId);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SensorItemRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SensorItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sensor_item_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SensorItemRowBinding bind(View root) {
        return new SensorItemRowBinding(root);
    }
}
