package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** An account of the wallets tab: the account, its planets and Algo, and its asset rows (layout/asset_item). */
public final class AssetItemBinding implements ViewBinding {
    private final View root;
    public final AccountRow accountRow;
    public final AssetValueRowBinding planetsRow;
    public final AssetValueRowBinding countRow;
    public final WalletRowBinding showAssetsRow;
    public final WalletRowBinding noAssetsRow;
    public final WalletRowBinding addPlanetsRow;

    private AssetItemBinding(View root) {
        this.root = root;
        accountRow = root.findViewById(R.id.accountRow);
        planetsRow = AssetValueRowBinding.bind(root.findViewById(R.id.planetsRow));
        countRow = AssetValueRowBinding.bind(root.findViewById(R.id.countRow));
        showAssetsRow = WalletRowBinding.bind(root.findViewById(R.id.showAssetsRow));
        noAssetsRow = WalletRowBinding.bind(root.findViewById(R.id.noAssetsRow));
        addPlanetsRow = WalletRowBinding.bind(root.findViewById(R.id.addPlanetsRow));
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AssetItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AssetItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.asset_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AssetItemBinding bind(View root) {
        return new AssetItemBinding(root);
    }
}
