package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The rows of the add-sensor summary: licence, sensor and account (layout/add_sensor_summary). */
public final class AddSensorSummaryBinding implements ViewBinding {
    private final View root;
    public final SummaryRowBinding licenseRow;
    public final SummaryRowBinding sensorRow;
    public final SummaryRowBinding accountRow;

    private AddSensorSummaryBinding(View root) {
        this.root = root;
        licenseRow = SummaryRowBinding.bind(root.findViewById(R.id.licenseRow));
        sensorRow = SummaryRowBinding.bind(root.findViewById(R.id.sensorRow));
        accountRow = SummaryRowBinding.bind(root.findViewById(R.id.accountRow));
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AddSensorSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddSensorSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_sensor_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddSensorSummaryBinding bind(View root) {
        return new AddSensorSummaryBinding(root);
    }
}
