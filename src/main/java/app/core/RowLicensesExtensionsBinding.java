package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/row_licenses_extensions. */
public class RowLicensesExtensionsBinding extends NoVariableBinding {
    public RowLicensesExtensionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
