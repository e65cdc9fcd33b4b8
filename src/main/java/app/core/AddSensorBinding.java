package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The sensor step: the sensors that wait for a licence of the chosen type (layout/add_sensor). */
public final class AddSensorBinding implements ViewBinding {
    private final View root;
    public final TextView title;
    public final TextView count;
    public final View empty;
    public final RecyclerView list;

    private AddSensorBinding(View root) {
        this.root = root;
        title = root.findViewById(R.id.title);
        count = root.findViewById(R.id.count);
        empty = root.findViewById(R.id.empty);
        list = root.findViewById(R.id.list);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AddSensorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddSensorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_sensor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddSensorBinding bind(View root) {
        return new AddSensorBinding(root);
    }
}
