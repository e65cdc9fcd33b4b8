package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** An account's detail: the toolbar, the account name and its asset list (layout/activity_wallet_assets_detail). */
public final class ActivityWalletAssetsDetailBinding implements ViewBinding {
    private final View root;
    public final Toolbar toolbar;
    public final TextView accountName;
    public final WalletAssetListBinding assetDetailContent;

    private ActivityWalletAssetsDetailBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        accountName = root.findViewById(R.id.accountName);
        assetDetailContent = WalletAssetListBinding.bind(root.findViewById(R.id.assetDetailContent));
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityWalletAssetsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWalletAssetsDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_wallet_assets_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWalletAssetsDetailBinding bind(View root) {
        return new ActivityWalletAssetsDetailBinding(root);
    }
}
