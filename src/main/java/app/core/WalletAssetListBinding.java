package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The detail's asset list with its progress (layout/wallet_asset_list). */
public final class WalletAssetListBinding implements ViewBinding {
    private final View root;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    private WalletAssetListBinding(View root) {
        this.root = root;
        progressBar = root.findViewById(R.id.progressBar);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static WalletAssetListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WalletAssetListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wallet_asset_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WalletAssetListBinding bind(View root) {
        return new WalletAssetListBinding(root);
    }
}
