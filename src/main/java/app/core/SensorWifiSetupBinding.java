package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** The list of Turtle sensors found over Bluetooth (layout/sensor_wifi_setup). */
public final class SensorWifiSetupBinding implements ViewBinding {
    private final View root;
    public final RecyclerView recycleView;

    private SensorWifiSetupBinding(View root) {
        this.root = root;
        recycleView = root.findViewById(R.id.recycleView);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SensorWifiSetupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SensorWifiSetupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sensor_wifi_setup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SensorWifiSetupBinding bind(View root) {
        return new SensorWifiSetupBinding(root);
    }
}
