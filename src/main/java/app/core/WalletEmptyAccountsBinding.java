package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The wallets tab's note when there is no account yet (layout/wallet_empty_accounts). */
public final class WalletEmptyAccountsBinding implements ViewBinding {
    private final View root;


    private WalletEmptyAccountsBinding(View root) {
        this.root = root;

    }

    @Override
    public View getRoot() {
        return root;
    }

    public static WalletEmptyAccountsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WalletEmptyAccountsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wallet_empty_accounts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WalletEmptyAccountsBinding bind(View root) {
        return new WalletEmptyAccountsBinding(root);
    }
}
