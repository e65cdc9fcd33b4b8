package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The sensors tab (layout/fragment_sensors). */
public final class FragmentSensorsBinding implements ViewBinding {
    private final View root;
    public final RadioGroup locationRadioGroup;
    public final RadioButton outdoorRadioButton;
    public final RadioButton indoorRadioButton;
    public final RadioButton aroundYouRadioButton;
    public final SwipeRefreshLayout pullToRefresh;
    public final RecyclerView sensorsRecyclerView;

    private FragmentSensorsBinding(View root) {
        this.root = root;
        locationRadioGroup = root.findViewById(R.id.locationRadioGroup);
        outdoorRadioButton = root.findViewById(R.id.outdoorRadioButton);
        indoorRadioButton = root.findViewById(R.id.indoorRadioButton);
        aroundYouRadioButton = root.findViewById(R.id.aroundYouRadioButton);
        pullToRefresh = root.findViewById(R.id.pullToRefresh);
        sensorsRecyclerView = root.findViewById(R.id.sensorsRecyclerView);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentSensorsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSensorsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sensors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSensorsBinding bind(View root) {
        return new FragmentSensorsBinding(root);
    }
}
