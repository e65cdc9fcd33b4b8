package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The wallets tab: the accounts and collectibles tabs with their lists, refresh layouts and empty states (layout/wallet). */
public final class WalletBinding implements ViewBinding {
    private final View root;
    public final View walletContent;
    public final RadioButton accountsTab;
    public final RadioButton collectiblesTab;
    public final View accountsContainer;
    public final SwipeRefreshLayout accountsRefresh;
    public final RecyclerView accountsList;
    public final WalletEmptyAccountsBinding emptyAccounts;
    public final View collectiblesContainer;
    public final SwipeRefreshLayout collectiblesRefresh;
    public final RecyclerView collectiblesList;
    public final View emptyCollectibles;
    public final ProgressBar progress;

    private WalletBinding(View root) {
        this.root = root;
        walletContent = root.findViewById(R.id.walletContent);
        accountsTab = root.findViewById(R.id.accountsTab);
        collectiblesTab = root.findViewById(R.id.collectiblesTab);
        accountsContainer = root.findViewById(R.id.accountsContainer);
        accountsRefresh = root.findViewById(R.id.accountsRefresh);
        accountsList = root.findViewById(R.id.accountsList);
        emptyAccounts = WalletEmptyAccountsBinding.bind(root.findViewById(R.id.emptyAccounts));
        collectiblesContainer = root.findViewById(R.id.collectiblesContainer);
        collectiblesRefresh = root.findViewById(R.id.collectiblesRefresh);
        collectiblesList = root.findViewById(R.id.collectiblesList);
        emptyCollectibles = root.findViewById(R.id.emptyCollectibles);
        progress = root.findViewById(R.id.progress);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static WalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WalletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WalletBinding bind(View root) {
        return new WalletBinding(root);
    }
}
