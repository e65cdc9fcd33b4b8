package app.core;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** A screen title with Back (layout/settings_toolbar). */
public final class SettingsToolbarBinding implements ViewBinding {
    private final View root;
    public final View backButton;
    public final TextView title;

    private SettingsToolbarBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.backButton);
        title = root.findViewById(R.id.title);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SettingsToolbarBinding bind(View root) {
        return new SettingsToolbarBinding(root);
    }
}
