package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import io.taltetia.app.R;

/** The home screen: toolbar and bottom navigation around the tab host (layout/activity_home). */
public final class ActivityHomeBinding implements ViewBinding {
    private final View root;
    public final Toolbar toolbar;
    public final BottomNavigationView navView;

    private ActivityHomeBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        navView = root.findViewById(R.id.navView);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHomeBinding bind(View root) {
        return new ActivityHomeBinding(root);
    }
}
