package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** One wallet account in a list to pick from (layout/wallet_account_item). */
public final class WalletAccountItemBinding implements ViewBinding {
    private final View root;
    public final TextView accountName;
    public final TextView accountAddress;
    public final View divider;

    private WalletAccountItemBinding(View root) {
        this.root = root;
        accountName = root.findViewById(R.id.accountName);
        accountAddress = root.findViewById(R.id.accountAddress);
        divider = root.findViewById(R.id.divider);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static WalletAccountItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WalletAccountItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wallet_account_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WalletAccountItemBinding bind(View root) {
        return new WalletAccountItemBinding(root);
    }
}
