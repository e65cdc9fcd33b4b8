package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The licence step: the user's free licences (layout/fragment_add_sensor4). */
public final class FragmentAddSensor4Binding implements ViewBinding {
    private final View root;
    public final RecyclerView recyclerView;

    private FragmentAddSensor4Binding(View root) {
        this.root = root;
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentAddSensor4Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAddSensor4Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_sensor4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAddSensor4Binding bind(View root) {
        return new FragmentAddSensor4Binding(root);
    }
}
