package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The location step: a map to pan, an address search and the address found (layout/choose_location). */
public final class ChooseLocationBinding implements ViewBinding {
    private final View root;
    public final AutoCompleteTextView atvLocationLog;
    public final TextView address;
    public final View btnMyLocation;
    public final Button btnConfirm;

    private ChooseLocationBinding(View root) {
        this.root = root;
        atvLocationLog = root.findViewById(R.id.atvLocationLog);
        address = root.findViewById(R.id.address);
        btnMyLocation = root.findViewById(R.id.btnMyLocation);
        btnConfirm = root.findViewById(R.id.btnConfirm);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ChooseLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChooseLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.choose_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChooseLocationBinding bind(View root) {
        return new ChooseLocationBinding(root);
    }
}
