package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The identity-check dialog (layout/action_dialog). */
public final class ActionDialogBinding implements ViewBinding {
    private final View root;
    public final Button positiveButton;
    public final Button negativeButton;

    private ActionDialogBinding(View root) {
        this.root = root;
        positiveButton = root.findViewById(R.id.positiveButton);
        negativeButton = root.findViewById(R.id.negativeButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.action_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionDialogBinding bind(View root) {
        return new ActionDialogBinding(root);
    }
}
