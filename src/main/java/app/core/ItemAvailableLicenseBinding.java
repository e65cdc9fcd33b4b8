package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** A licence detail's available row (layout/list_available_licenses_extensions). */
public final class ItemAvailableLicenseBinding implements ViewBinding {
    private final View root;
    public final SummaryRowBinding issuedRow;
    public final SummaryRowBinding statusRow;

    private ItemAvailableLicenseBinding(View root) {
        this.root = root;
        issuedRow = SummaryRowBinding.bind(root.findViewById(R.id.issuedRow));
        statusRow = SummaryRowBinding.bind(root.findViewById(R.id.statusRow));
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemAvailableLicenseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAvailableLicenseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_available_licenses_extensions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAvailableLicenseBinding bind(View root) {
        return new ItemAvailableLicenseBinding(root);
    }
}
