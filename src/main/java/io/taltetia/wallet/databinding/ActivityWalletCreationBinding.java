package io.taltetia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import io.taltetia.wallet.R;

/** The wallet creation and import host (layout/activity_wallet_creation). */
public final class ActivityWalletCreationBinding implements ViewBinding {
    private final View root;
    public final WalletToolbarBinding customToolbar;
    public final View container;

    private ActivityWalletCreationBinding(View root) {
        this.root = root;
        customToolbar = WalletToolbarBinding.bind(root.findViewById(R.id.customToolbar));
        container = root.findViewById(R.id.container);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityWalletCreationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWalletCreationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_wallet_creation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWalletCreationBinding bind(View root) {
        return new ActivityWalletCreationBinding(root);
    }
}
