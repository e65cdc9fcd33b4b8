package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/list_add_sensor_summary. */
public class ListAddSensorSummaryBinding extends NoVariableBinding {
    public ListAddSensorSummaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
