package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/select_sensor_item. */
public class SelectSensorItemBinding extends NoVariableBinding {
    public SelectSensorItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
