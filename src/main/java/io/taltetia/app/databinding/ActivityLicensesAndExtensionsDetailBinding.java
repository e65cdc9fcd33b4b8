package io.taltetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** A licence or extension type's detail: its title and its pages of rows (layout/activity_licenses_and_extensions_detail). */
public final class ActivityLicensesAndExtensionsDetailBinding implements ViewBinding {
    private final View root;
    public final TextView titleView;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    private ActivityLicensesAndExtensionsDetailBinding(View root) {
        this.root = root;
        titleView = root.findViewById(R.id.titleView);
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityLicensesAndExtensionsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLicensesAndExtensionsDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_licenses_and_extensions_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLicensesAndExtensionsDetailBinding bind(View root) {
        return new ActivityLicensesAndExtensionsDetailBinding(root);
    }
}
