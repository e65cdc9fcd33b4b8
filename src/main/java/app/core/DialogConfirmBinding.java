package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The dialog of an identity check not complete yet (layout/dialog_confirm_upgrade). */
public final class DialogConfirmBinding implements ViewBinding {
    private final View root;
    public final Button neutralButton;
    public final Button confirmButton;
    public final Button declineButton;

    private DialogConfirmBinding(View root) {
        this.root = root;
        neutralButton = root.findViewById(R.id.neutralButton);
        confirmButton = root.findViewById(R.id.confirmButton);
        declineButton = root.findViewById(R.id.declineButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_confirm_upgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogConfirmBinding bind(View root) {
        return new DialogConfirmBinding(root);
    }
}
