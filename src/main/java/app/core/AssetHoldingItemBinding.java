package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** An asset the account holds: its name and amount (layout/asset_holding_item). */
public final class AssetHoldingItemBinding implements ViewBinding {
    private final View root;
    public final TextView name;
    public final TextView amount;

    private AssetHoldingItemBinding(View root) {
        this.root = root;
        name = root.findViewById(R.id.name);
        amount = root.findViewById(R.id.amount);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AssetHoldingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AssetHoldingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.asset_holding_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AssetHoldingItemBinding bind(View root) {
        return new AssetHoldingItemBinding(root);
    }
}
