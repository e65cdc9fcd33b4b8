package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/content_sensor_values. */
public class ContentSensorValuesBinding extends NoVariableBinding {
    public ContentSensorValuesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
