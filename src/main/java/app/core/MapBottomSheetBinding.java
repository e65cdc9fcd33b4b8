package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/map_bottom_sheet. */
public class MapBottomSheetBinding extends NoVariableBinding {
    public MapBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
