package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** The failed connection to a sensor's hotspot: try again or close (layout/dialog_confirmation). */
public final class DialogConfirmationBinding implements ViewBinding {
    private final View root;
    public final Button cancelButton;
    public final Button confirmButton;

    private DialogConfirmationBinding(View root) {
        this.root = root;
        cancelButton = root.findViewById(R.id.cancelButton);
        confirmButton = root.findViewById(R.id.confirmButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogConfirmationBinding bind(View root) {
        return new DialogConfirmationBinding(root);
    }
}
