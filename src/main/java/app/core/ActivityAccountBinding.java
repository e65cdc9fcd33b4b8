package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** The account screen (layout/activity_account). */
public final class ActivityAccountBinding implements ViewBinding {
    private final View root;
    public final TitleToolbarBinding toolbar;
    public final View changePassword;
    public final View logout;
    public final View deleteAccount;

    private ActivityAccountBinding(View root) {
        this.root = root;
        toolbar = TitleToolbarBinding.bind(root.findViewById(R.id.toolbar));
        changePassword = root.findViewById(R.id.changePassword);
        logout = root.findViewById(R.id.logout);
        deleteAccount = root.findViewById(R.id.deleteAccount);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAccountBinding bind(View root) {
        return new ActivityAccountBinding(root);
    }
}
