package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** A wallet account to choose (layout/item_wallet_account). */
public final class ItemWalletAccountBinding implements ViewBinding {
    private final View root;
    public final TextView accountName;
    public final TextView accountAddress;
    public final TextView currentLabel;

    private ItemWalletAccountBinding(View root) {
        this.root = root;
        accountName = root.findViewById(R.id.accountName);
        accountAddress = root.findViewById(R.id.accountAddress);
        currentLabel = root.findViewById(R.id.currentLabel);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemWalletAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWalletAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_wallet_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWalletAccountBinding bind(View root) {
        return new ItemWalletAccountBinding(root);
    }
}
