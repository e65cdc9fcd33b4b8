package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** A text to confirm (layout/description_dialog). */
public final class DescriptionDialogBinding implements ViewBinding {
    private final View root;
    public final TextView description;
    public final Button confirmButton;
    public final Button cancelButton;

    private DescriptionDialogBinding(View root) {
        this.root = root;
        description = root.findViewById(R.id.description);
        confirmButton = root.findViewById(R.id.confirmButton);
        cancelButton = root.findViewById(R.id.cancelButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DescriptionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DescriptionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.description_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DescriptionDialogBinding bind(View root) {
        return new DescriptionDialogBinding(root);
    }
}
