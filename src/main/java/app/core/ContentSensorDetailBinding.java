package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The sensor detail screen's content (layout/content_sensor_detail). */
public final class ContentSensorDetailBinding implements ViewBinding {
    private final View root;
    public final SwipeRefreshLayout pullToRefresh;
    public final SensorValuesBinding sensorValues;
    public final RecyclerView recycler;
    public final LinearLayout troubleshootingSection;

    private ContentSensorDetailBinding(View root) {
        this.root = root;
        // The root itself: the layout that includes this one gives it the include's id.
        pullToRefresh = (SwipeRefreshLayout) root;
        sensorValues = SensorValuesBinding.bind(root.findViewById(R.id.sensorValues));
        recycler = root.findViewById(R.id.recycler);
        troubleshootingSection = root.findViewById(R.id.troubleshootingSection);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ContentSensorDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentSensorDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_sensor_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentSensorDetailBinding bind(View root) {
        return new ContentSensorDetailBinding(root);
    }
}
