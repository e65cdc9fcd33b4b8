package io.taltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The sensor step of a type 3 licence: the sensor id and the account address typed in (layout/add_sensor_info). */
public final class AddSensorInfoBinding implements ViewBinding {
    private final View root;
    public final TextView licenseTypeLabel;
    public final TextView licenseYearsLabel;
    public final EditText sensorIdInput;
    public final EditText accountAddressInput;
    public final View sensorIdInfo;
    public final View tokenInfo;
    public final Button submitButton;

    private AddSensorInfoBinding(View root) {
        this.root = root;
        licenseTypeLabel = root.findViewById(R.id.licenseTypeLabel);
        licenseYearsLabel = root.findViewById(R.id.licenseYearsLabel);
        sensorIdInput = root.findViewById(R.id.sensorIdInput);
        accountAddressInput = root.findViewById(R.id.accountAddressInput);
        sensorIdInfo = root.findViewById(R.id.sensorIdInfo);
        tokenInfo = root.findViewById(R.id.tokenInfo);
        submitButton = root.findViewById(R.id.submitButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AddSensorInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddSensorInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_sensor_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddSensorInfoBinding bind(View root) {
        return new AddSensorInfoBinding(root);
    }
}
