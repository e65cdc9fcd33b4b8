package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The screen that changes a sensor's wallet (layout/activity_change_wallet). */
public final class ActivityChangeWalletBinding implements ViewBinding {
    private final View root;
    public final Toolbar toolbar;
    public final ContentChangeWalletBinding content;

    private ActivityChangeWalletBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        content = ContentChangeWalletBinding.bind(root.findViewById(R.id.content));
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityChangeWalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChangeWalletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChangeWalletBinding bind(View root) {
        return new ActivityChangeWalletBinding(root);
    }
}
