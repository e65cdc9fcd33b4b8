package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/list_add_sensor_summary_row. */
public class ListAddSensorSummaryRowBinding extends NoVariableBinding {
    public ListAddSensorSummaryRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
