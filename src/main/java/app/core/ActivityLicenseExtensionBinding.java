package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The licence extension screen (layout/activity_license_extension). */
public final class ActivityLicenseExtensionBinding implements ViewBinding {
    private final View root;
    public final RecyclerView recyclerView;

    private ActivityLicenseExtensionBinding(View root) {
        this.root = root;
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityLicenseExtensionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLicenseExtensionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_license_extension, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLicenseExtensionBinding bind(View root) {
        return new ActivityLicenseExtensionBinding(root);
    }
}
