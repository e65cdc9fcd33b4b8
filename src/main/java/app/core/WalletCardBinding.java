package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/wallet_card. */
public class WalletCardBinding extends NoVariableBinding {
    public WalletCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
