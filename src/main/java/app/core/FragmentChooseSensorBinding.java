package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/fragment_choose_sensor. */
public class FragmentChooseSensorBinding extends NoVariableBinding {
    public FragmentChooseSensorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
