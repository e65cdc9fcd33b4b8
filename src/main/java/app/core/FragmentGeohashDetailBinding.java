package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import io.taltetia.app.R;

/**
 * The geohash detail dialog (layout/fragment_geohash_detail). The layout binds no variables, so
 * the binding passes have nothing to do.
 */
public class FragmentGeohashDetailBinding extends NoVariableBinding {
    public final TextView title;
    public final TextView emptyText;
    public final LinearLayout valuesContainer;
    public final Button closeButton;

    public FragmentGeohashDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        title = root.findViewById(R.id.title);
        emptyText = root.findViewById(R.id.emptyText);
        valuesContainer = root.findViewById(R.id.valuesContainer);
        closeButton = root.findViewById(R.id.closeButton);
    }

    public static FragmentGeohashDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_geohash_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentGeohashDetailBinding(null, root);
    }
}
