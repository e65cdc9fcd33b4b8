package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The screen that moves a sensor on the map (layout/activity_change_position_on_map). */
public final class ActivityChangePositionOnMapBinding implements ViewBinding {
    private final View root;
    public final Toolbar toolbar;
    public final AutoCompleteTextView searchInput;
    public final TextView address;
    public final Button confirmButton;

    private ActivityChangePositionOnMapBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        searchInput = root.findViewById(R.id.searchInput);
        address = root.findViewById(R.id.address);
        confirmButton = root.findViewById(R.id.confirmButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityChangePositionOnMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChangePositionOnMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_position_on_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChangePositionOnMapBinding bind(View root) {
        return new ActivityChangePositionOnMapBinding(root);
    }
}
