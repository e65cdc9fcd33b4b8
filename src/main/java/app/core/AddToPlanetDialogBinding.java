package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** Asks to add the planet asset to an account (layout/dialog_add_to_planet). */
public final class AddToPlanetDialogBinding implements ViewBinding {
    private final View root;
    public final Button addButton;

    private AddToPlanetDialogBinding(View root) {
        this.root = root;
        addButton = root.findViewById(R.id.addButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AddToPlanetDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddToPlanetDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_add_to_planet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddToPlanetDialogBinding bind(View root) {
        return new AddToPlanetDialogBinding(root);
    }
}
