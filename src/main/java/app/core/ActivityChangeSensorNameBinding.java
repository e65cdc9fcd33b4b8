package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The screen that renames a sensor (layout/activity_change_sensor_name). */
public final class ActivityChangeSensorNameBinding implements ViewBinding {
    private final View root;
    public final Toolbar toolbar;
    public final EditText nameInput;
    public final Button saveButton;

    private ActivityChangeSensorNameBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        nameInput = root.findViewById(R.id.nameInput);
        saveButton = root.findViewById(R.id.saveButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityChangeSensorNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChangeSensorNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_sensor_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChangeSensorNameBinding bind(View root) {
        return new ActivityChangeSensorNameBinding(root);
    }
}
