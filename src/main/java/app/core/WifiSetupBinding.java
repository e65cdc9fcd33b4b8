package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** The list of Wi-Fi networks a Turtle sensor sees (layout/wifi_setup). */
public final class WifiSetupBinding implements ViewBinding {
    private final View root;
    public final Button actionButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView networkList;
    public final ProgressBar progressBar;
    public final TextView progressLabel;
    public final View listContainer;
    public final TextView emptyView;

    private WifiSetupBinding(View root) {
        this.root = root;
        actionButton = root.findViewById(R.id.actionButton);
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        networkList = root.findViewById(R.id.networkList);
        progressBar = root.findViewById(R.id.progressBar);
        progressLabel = root.findViewById(R.id.progressLabel);
        listContainer = root.findViewById(R.id.listContainer);
        emptyView = root.findViewById(R.id.emptyView);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static WifiSetupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiSetupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wifi_setup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WifiSetupBinding bind(View root) {
        return new WifiSetupBinding(root);
    }
}
