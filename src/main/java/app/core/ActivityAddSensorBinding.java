package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The add-sensor screen: its toolbar title over the step shown below it (layout/activity_add_sensor). */
public final class ActivityAddSensorBinding implements ViewBinding {
    private final View root;
    public final TextView tvTitle;

    private ActivityAddSensorBinding(View root) {
        this.root = root;
        tvTitle = root.findViewById(R.id.tvTitle);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityAddSensorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddSensorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_sensor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddSensorBinding bind(View root) {
        return new ActivityAddSensorBinding(root);
    }
}
