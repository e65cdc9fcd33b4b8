package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** The forgot-password screen (layout/forgot_password). */
public final class ForgotPasswordBinding implements ViewBinding {
    private final View root;
    public final HeaderSkipBinding skipLayout;
    public final EditText atvEmailLog;
    public final View submitButton;
    public final View loginButton;
    public final TextView signup;

    private ForgotPasswordBinding(View root) {
        this.root = root;
        skipLayout = HeaderSkipBinding.bind(root.findViewById(R.id.skipLayout));
        atvEmailLog = root.findViewById(R.id.atvEmailLog);
        submitButton = root.findViewById(R.id.submitButton);
        loginButton = root.findViewById(R.id.loginButton);
        signup = root.findViewById(R.id.signup);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ForgotPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ForgotPasswordBinding bind(View root) {
        return new ForgotPasswordBinding(root);
    }
}
