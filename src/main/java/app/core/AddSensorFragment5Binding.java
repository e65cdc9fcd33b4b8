package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The wearable sensor step: add a listed sensor or scan a new one's code (layout/add_sensor_fragment5). */
public final class AddSensorFragment5Binding implements ViewBinding {
    private final View root;
    public final TextView licenseTypeText;
    public final TextView licenseYearsText;
    public final OptionCardBinding addOption;
    public final OptionCardBinding requestOption;

    private AddSensorFragment5Binding(View root) {
        this.root = root;
        licenseTypeText = root.findViewById(R.id.licenseTypeText);
        licenseYearsText = root.findViewById(R.id.licenseYearsText);
        addOption = OptionCardBinding.bind(root.findViewById(R.id.addOption));
        requestOption = OptionCardBinding.bind(root.findViewById(R.id.requestOption));
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AddSensorFragment5Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddSensorFragment5Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_sensor_fragment5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddSensorFragment5Binding bind(View root) {
        return new AddSensorFragment5Binding(root);
    }
}
