package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/list_sensor_item. */
public class ListSensorItemBinding extends NoVariableBinding {
    public ListSensorItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
