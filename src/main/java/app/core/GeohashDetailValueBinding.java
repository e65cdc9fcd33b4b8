package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import io.taltetia.app.R;

/**
 * One row of the geohash detail (layout/geohash_detail_value): a label and its value. The layout
 * binds no variables.
 */
public class GeohashDetailValueBinding extends NoVariableBinding {
    public final TextView label;
    public final TextView value;

    public GeohashDetailValueBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        label = root.findViewById(R.id.label);
        value = root.findViewById(R.id.value);
    }

    public static GeohashDetailValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.geohash_detail_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new GeohashDetailValueBinding(null, root);
    }
}
