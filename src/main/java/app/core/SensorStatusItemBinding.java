package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** A sensor row of the sensors list (layout/sensor_status_item). */
public final class SensorStatusItemBinding implements ViewBinding {
    private final View root;
    public final SensorValuesBinding sensorValues;
    public final RecyclerView detailList;

    private SensorStatusItemBinding(View root) {
        this.root = root;
        sensorValues = SensorValuesBinding.bind(root.findViewById(R.id.sensorValues));
        detailList = root.findViewById(R.id.detailList);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SensorStatusItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SensorStatusItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sensor_status_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SensorStatusItemBinding bind(View root) {
        return new SensorStatusItemBinding(root);
    }
}
