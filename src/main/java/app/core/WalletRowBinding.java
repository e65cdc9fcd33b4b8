package app.core;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** A one-view action row of an account item (show the assets, no assets, add the planet asset); it is bound inside its item's layout. */
public final class WalletRowBinding implements ViewBinding {
    private final View root;

    private WalletRowBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static WalletRowBinding bind(View root) {
        return new WalletRowBinding(root);
    }
}
