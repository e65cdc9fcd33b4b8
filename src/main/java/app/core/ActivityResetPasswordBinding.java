package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** The screen that takes the mailed code and a new password (layout/activity_reset_password). */
public final class ActivityResetPasswordBinding implements ViewBinding {
    private final View root;
    public final EditText atvNewPassword;
    public final View buttonEye;
    public final View submitButton;
    public final TextView resendLabel;
    public final View secondaryButton;

    private ActivityResetPasswordBinding(View root) {
        this.root = root;
        atvNewPassword = root.findViewById(R.id.atvNewPassword);
        buttonEye = root.findViewById(R.id.buttonEye);
        submitButton = root.findViewById(R.id.submitButton);
        resendLabel = root.findViewById(R.id.resendLabel);
        secondaryButton = root.findViewById(R.id.secondaryButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityResetPasswordBinding bind(View root) {
        return new ActivityResetPasswordBinding(root);
    }
}
