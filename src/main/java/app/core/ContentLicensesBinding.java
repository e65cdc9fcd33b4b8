package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The licences and extensions tabs, each a list that refreshes, or its empty text (layout/content_licenses). */
public final class ContentLicensesBinding implements ViewBinding {
    private final View root;
    public final RadioButton licensesTab;
    public final RadioButton extensionsTab;
    public final SwipeRefreshLayout licensesRefresh;
    public final SwipeRefreshLayout extensionsRefresh;
    public final View licensesContainer;
    public final View extensionsContainer;
    public final RecyclerView licensesList;
    public final RecyclerView extensionsList;
    public final View licensesEmptyView;
    public final View extensionsEmptyView;

    private ContentLicensesBinding(View root) {
        this.root = root;
        licensesTab = root.findViewById(R.id.licensesTab);
        extensionsTab = root.findViewById(R.id.extensionsTab);
        licensesRefresh = root.findViewById(R.id.licensesRefresh);
        extensionsRefresh = root.findViewById(R.id.extensionsRefresh);
        licensesContainer = root.findViewById(R.id.licensesContainer);
        extensionsContainer = root.findViewById(R.id.extensionsContainer);
        licensesList = root.findViewById(R.id.licensesList);
        extensionsList = root.findViewById(R.id.extensionsList);
        licensesEmptyView = root.findViewById(R.id.licensesEmptyView);
        extensionsEmptyView = root.findViewById(R.id.extensionsEmptyView);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ContentLicensesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentLicensesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_licenses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentLicensesBinding bind(View root) {
        return new ContentLicensesBinding(root);
    }
}
