package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/select_license_item. */
public class SelectLicenseItemBinding extends NoVariableBinding {
    public SelectLicenseItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
