package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** The list of Wi-Fi networks for a Terabee sensor (layout/wifi_list). */
public final class WifiListBinding implements ViewBinding {
    private final View root;
    public final TextView tvTitle;
    public final View btnBack;
    public final View btnInfo;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvNetworks;
    public final View searchingAnimation;
    public final View searchingLabel;
    public final View infoLayout;
    public final View noNetworkFound;

    private WifiListBinding(View root) {
        this.root = root;
        tvTitle = root.findViewById(R.id.tvTitle);
        btnBack = root.findViewById(R.id.btnBack);
        btnInfo = root.findViewById(R.id.btnInfo);
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        rvNetworks = root.findViewById(R.id.rvNetworks);
        searchingAnimation = root.findViewById(R.id.searchingAnimation);
        searchingLabel = root.findViewById(R.id.searchingLabel);
        infoLayout = root.findViewById(R.id.infoLayout);
        noNetworkFound = root.findViewById(R.id.noNetworkFound);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static WifiListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wifi_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WifiListBinding bind(View root) {
        return new WifiListBinding(root);
    }
}
