package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The sensor detail screen (layout/activity_sensor_detail). */
public final class ActivitySensorDetailBinding implements ViewBinding {
    private final View root;
    public final Toolbar toolbar;
    public final TextView sensorName;
    public final ContentSensorDetailBinding content;

    private ActivitySensorDetailBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        sensorName = root.findViewById(R.id.sensorName);
        content = ContentSensorDetailBinding.bind(root.findViewById(R.id.content));
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivitySensorDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySensorDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sensor_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySensorDetailBinding bind(View root) {
        return new ActivitySensorDetailBinding(root);
    }
}
