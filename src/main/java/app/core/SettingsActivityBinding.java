package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The settings screen: its title and the container of the settings list (layout/settings_activity). */
public final class SettingsActivityBinding implements ViewBinding {
    private final View root;
    public final SettingsToolbarBinding toolbar;

    private SettingsActivityBinding(View root) {
        this.root = root;
        toolbar = SettingsToolbarBinding.bind(root.findViewById(R.id.toolbar));
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SettingsActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingsActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.settings_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingsActivityBinding bind(View root) {
        return new SettingsActivityBinding(root);
    }
}
