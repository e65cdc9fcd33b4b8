package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/round_button_with_text_and_icon. */
public class RoundButtonWithTextAndIconBinding extends NoVariableBinding {
    public RoundButtonWithTextAndIconBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
