package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The licences and extensions screen (layout/activity_licenses). */
public final class ActivityLicensesBinding implements ViewBinding {
    private final View root;
    public final ContentLicensesBinding content;

    private ActivityLicensesBinding(View root) {
        this.root = root;
        content = ContentLicensesBinding.bind(root.findViewById(R.id.content));
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityLicensesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLicensesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_licenses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLicensesBinding bind(View root) {
        return new ActivityLicensesBinding(root);
    }
}
