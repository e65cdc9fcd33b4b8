package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/list_licenses_extensions. */
public class ListLicensesExtensionsBinding extends NoVariableBinding {
    public ListLicensesExtensionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
