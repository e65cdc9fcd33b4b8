package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** The log-out dialog (layout/logout_dialog). */
public final class LogoutDialogBinding implements ViewBinding {
    private final View root;
    public final View logoutButton;
    public final View cancelButton;

    private LogoutDialogBinding(View root) {
        this.root = root;
        logoutButton = root.findViewById(R.id.logoutButton);
        cancelButton = root.findViewById(R.id.cancelButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LogoutDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.logout_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LogoutDialogBinding bind(View root) {
        return new LogoutDialogBinding(root);
    }
}
