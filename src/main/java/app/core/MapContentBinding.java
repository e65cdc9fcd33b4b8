package app.core;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** The place search and the map buttons (layout/map_content). */
public final class MapContentBinding implements ViewBinding {
    private final View root;
    public final AutoCompleteTextView atvLocationLog;
    public final Button detailedToggle;
    public final Button secondaryButton;
    public final Button locationButton;

    private MapContentBinding(View root) {
        this.root = root;
        atvLocationLog = root.findViewById(R.id.atvLocationLog);
        detailedToggle = root.findViewById(R.id.detailedToggle);
        secondaryButton = root.findViewById(R.id.secondaryButton);
        locationButton = root.findViewById(R.id.locationButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static MapContentBinding bind(View root) {
        return new MapContentBinding(root);
    }
}
