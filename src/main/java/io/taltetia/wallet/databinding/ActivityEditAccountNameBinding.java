package io.taltetia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.viewbinding.ViewBinding;
import io.taltetia.wallet.R;

/** Renaming an account (layout/activity_edit_account_name). */
public final class ActivityEditAccountNameBinding implements ViewBinding {
    private final View root;
    public final WalletToolbarBinding icLayout;
    public final EditText atvAccountName;
    public final View submitEditName;

    private ActivityEditAccountNameBinding(View root) {
        this.root = root;
        icLayout = WalletToolbarBinding.bind(root.findViewById(R.id.icLayout));
        atvAccountName = root.findViewById(R.id.atvAccountName);
        submitEditName = root.findViewById(R.id.submitEditName);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityEditAccountNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEditAccountNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_account_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEditAccountNameBinding bind(View root) {
        return new ActivityEditAccountNameBinding(root);
    }
}
