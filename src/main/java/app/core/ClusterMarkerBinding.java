package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** The round icon of a sensor cluster on the map (layout/cluster_marker). */
public final class ClusterMarkerBinding implements ViewBinding {
    private final View root;
    public final TextView countText;

    private ClusterMarkerBinding(View root) {
        this.root = root;
        countText = root.findViewById(R.id.countText);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ClusterMarkerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ClusterMarkerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cluster_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ClusterMarkerBinding bind(View root) {
        return new ClusterMarkerBinding(root);
    }
}
