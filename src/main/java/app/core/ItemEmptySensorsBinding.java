package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The message of an empty sensors list (layout/item_empty_sensors). */
public final class ItemEmptySensorsBinding implements ViewBinding {
    private final View root;
    public final TextView emptyText;

    private ItemEmptySensorsBinding(View root) {
        this.root = root;
        emptyText = root.findViewById(R.id.emptyText);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemEmptySensorsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemEmptySensorsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_empty_sensors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEmptySensorsBinding bind(View root) {
        return new ItemEmptySensorsBinding(root);
    }
}
