package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** A message with a confirm and a cancel button (layout/dialog_confirm). */
public final class ConfirmDialogBinding implements ViewBinding {
    private final View root;
    public final TextView messageText;
    public final Button confirmButton;
    public final Button cancelButton;
    /** The confirm and cancel buttons under the names ConfirmDialogFragment uses. */
    public final Button positiveButton;
    public final Button negativeButton;

    private ConfirmDialogBinding(View root) {
        this.root = root;
        messageText = root.findViewById(R.id.messageText);
        confirmButton = root.findViewById(R.id.confirmButton);
        cancelButton = root.findViewById(R.id.cancelButton);
        positiveButton = confirmButton;
        negativeButton = cancelButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConfirmDialogBinding bind(View root) {
        return new ConfirmDialogBinding(root);
    }
}
