package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** A permission request with its reason (layout/permission_dialog). */
public final class PermissionDialogBinding implements ViewBinding {
    private final View root;
    public final TextView messageText;
    public final Button positiveButton;
    public final Button negativeButton;

    private PermissionDialogBinding(View root) {
        this.root = root;
        messageText = root.findViewById(R.id.messageText);
        positiveButton = root.findViewById(R.id.positiveButton);
        negativeButton = root.findViewById(R.id.negativeButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PermissionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.permission_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PermissionDialogBinding bind(View root) {
        return new PermissionDialogBinding(root);
    }
}
