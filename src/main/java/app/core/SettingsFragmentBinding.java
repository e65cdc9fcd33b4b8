package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The settings list and the version line (layout/settings_fragment). */
public final class SettingsFragmentBinding implements ViewBinding {
    private final View root;
    public final RecyclerView settingsList;
    public final TextView versionText;

    private SettingsFragmentBinding(View root) {
        this.root = root;
        settingsList = root.findViewById(R.id.settingsList);
        versionText = root.findViewById(R.id.versionText);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SettingsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.settings_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingsFragmentBinding bind(View root) {
        return new SettingsFragmentBinding(root);
    }
}
