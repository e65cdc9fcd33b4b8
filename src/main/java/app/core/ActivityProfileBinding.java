package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The profile: the user, the identity-check status with its action, and the profile's rows (layout/activity_profile). */
public final class ActivityProfileBinding implements ViewBinding {
    private final View root;
    public final SettingsToolbarBinding toolbar;
    public final TextView userName;
    public final View kyc;
    public final TextView status;
    public final TextView action;
    public final RecyclerView settingsList;

    private ActivityProfileBinding(View root) {
        this.root = root;
        toolbar = SettingsToolbarBinding.bind(root.findViewById(R.id.toolbar));
        userName = root.findViewById(R.id.userName);
        kyc = root.findViewById(R.id.kyc);
        status = root.findViewById(R.id.status);
        action = root.findViewById(R.id.action);
        settingsList = root.findViewById(R.id.settingsList);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityProfileBinding bind(View root) {
        return new ActivityProfileBinding(root);
    }
}
