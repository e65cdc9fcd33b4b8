package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The wallet step: the accounts on the device (layout/add_sensor_fragment2). */
public final class AddSensorFragment2Binding implements ViewBinding {
    private final View root;
    public final RecyclerView accountList;

    private AddSensorFragment2Binding(View root) {
        this.root = root;
        accountList = root.findViewById(R.id.accountList);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AddSensorFragment2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddSensorFragment2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_sensor_fragment2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddSensorFragment2Binding bind(View root) {
        return new AddSensorFragment2Binding(root);
    }
}
