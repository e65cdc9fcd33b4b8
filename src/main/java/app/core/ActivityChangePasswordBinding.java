package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** The change-password screen (layout/activity_change_password). */
public final class ActivityChangePasswordBinding implements ViewBinding {
    private final View root;
    public final TitleToolbarBinding toolbar;
    public final EditText atvOldPassword;
    public final View oldButtonEye;
    public final EditText atvNewPassword;
    public final View newButtonEye;
    public final View submitButton;
    public final View helpButton;

    private ActivityChangePasswordBinding(View root) {
        this.root = root;
        toolbar = TitleToolbarBinding.bind(root.findViewById(R.id.toolbar));
        atvOldPassword = root.findViewById(R.id.atvOldPassword);
        oldButtonEye = root.findViewById(R.id.oldButtonEye);
        atvNewPassword = root.findViewById(R.id.atvNewPassword);
        newButtonEye = root.findViewById(R.id.newButtonEye);
        submitButton = root.findViewById(R.id.submitButton);
        helpButton = root.findViewById(R.id.helpButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChangePasswordBinding bind(View root) {
        return new ActivityChangePasswordBinding(root);
    }
}
