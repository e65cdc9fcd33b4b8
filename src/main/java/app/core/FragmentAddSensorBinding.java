package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The add-sensor summary: the sensor on the map, the rows and the confirm button (layout/fragment_add_sensor). */
public final class FragmentAddSensorBinding implements ViewBinding {
    private final View root;
    public final AddSensorSummaryBinding summary;
    public final View settingsButton;
    public final Button confirmButton;

    private FragmentAddSensorBinding(View root) {
        this.root = root;
        summary = AddSensorSummaryBinding.bind(root.findViewById(R.id.summary));
        settingsButton = root.findViewById(R.id.settingsButton);
        confirmButton = root.findViewById(R.id.confirmButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentAddSensorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAddSensorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_sensor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAddSensorBinding bind(View root) {
        return new FragmentAddSensorBinding(root);
    }
}
