package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/bottom_sheet_info_section. */
public class BottomSheetInfoSectionBinding extends NoVariableBinding {
    public BottomSheetInfoSectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
