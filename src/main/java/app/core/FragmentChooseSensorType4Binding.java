package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/fragment_choose_sensor_type4. */
public class FragmentChooseSensorType4Binding extends NoVariableBinding {
    public FragmentChooseSensorType4Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
