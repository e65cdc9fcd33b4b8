package app.core;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** The map's panel (layout/map_sensor_panel): pollutant and category filters, colour scale, zoom. */
public final class MapSensorPanelBinding implements ViewBinding {
    private final View root;
    public final ImageView pollutionIcon;
    public final TextView pollutionTitle;
    public final TextView zoomLabel;
    public final ColorScaleBinding colorScale;
    public final View legend;
    public final ToggleButton aqiFilter;
    public final ToggleButton pm25Filter;
    public final ToggleButton no2Filter;
    public final ToggleButton o3Filter;
    public final ToggleButton coFilter;
    public final CategoryFilterView allSensorsFilter;
    public final CategoryFilterView globalOutdoorFilter;
    public final CategoryFilterView outdoorFilter;
    public final CategoryFilterView wearableFilter;
    public final CategoryFilterView indoorFilter;

    private MapSensorPanelBinding(View root) {
        this.root = root;
        pollutionIcon = root.findViewById(R.id.pollutionIcon);
        pollutionTitle = root.findViewById(R.id.pollutionTitle);
        zoomLabel = root.findViewById(R.id.zoomLabel);
        colorScale = ColorScaleBinding.bind(root.findViewById(R.id.colorScale));
        legend = root.findViewById(R.id.legend);
        aqiFilter = root.findViewById(R.id.aqiFilter);
        pm25Filter = root.findViewById(R.id.pm25Filter);
        no2Filter = root.findViewById(R.id.no2Filter);
        o3Filter = root.findViewById(R.id.o3Filter);
        coFilter = root.findViewById(R.id.coFilter);
        allSensorsFilter = new CategoryFilterView((Button) root.findViewById(R.id.allSensorsFilter));
        globalOutdoorFilter = new CategoryFilterView((Button) root.findViewById(R.id.globalOutdoorFilter));
        outdoorFilter = new CategoryFilterView((Button) root.findViewById(R.id.outdoorFilter));
        wearableFilter = new CategoryFilterView((Button) root.findViewById(R.id.wearableFilter));
        indoorFilter = new CategoryFilterView((Button) root.findViewById(R.id.indoorFilter));
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static MapSensorPanelBinding bind(View root) {
        return new MapSensorPanelBinding(root);
    }
}
