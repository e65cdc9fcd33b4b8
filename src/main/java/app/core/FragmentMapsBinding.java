package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** The map tab (layout/fragment_maps): the map, the search and zoom controls and the sensor panel. */
public final class FragmentMapsBinding implements ViewBinding {
    private final View root;
    public final MapContentBinding mapContent;
    public final MapSensorPanelBinding sensorPanel;

    private FragmentMapsBinding(View root) {
        this.root = root;
        mapContent = MapContentBinding.bind(root.findViewById(R.id.mapContent));
        sensorPanel = MapSensorPanelBinding.bind(root.findViewById(R.id.sensorPanel));
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentMapsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_maps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMapsBinding bind(View root) {
        return new FragmentMapsBinding(root);
    }
}
