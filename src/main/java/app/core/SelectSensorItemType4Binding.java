package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/select_sensor_item_type_4. */
public class SelectSensorItemType4Binding extends NoVariableBinding {
    public SelectSensorItemType4Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
