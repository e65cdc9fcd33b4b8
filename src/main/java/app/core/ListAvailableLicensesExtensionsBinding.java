package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/list_available_licenses_extensions. */
public class ListAvailableLicensesExtensionsBinding extends NoVariableBinding {
    public ListAvailableLicensesExtensionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
