package app.core;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** The sign-in form (layout/login_form). */
public final class LoginFormBinding implements ViewBinding {
    private final View root;
    public final EditText atvEmailLog;
    public final EditText atvPasswordLog;
    public final View buttonEye;
    public final View loginButton;
    public final TextView tvForgotPass;
    public final TextView signup;
    public final View helpButton;

    private LoginFormBinding(View root) {
        this.root = root;
        atvEmailLog = root.findViewById(R.id.atvEmailLog);
        atvPasswordLog = root.findViewById(R.id.atvPasswordLog);
        buttonEye = root.findViewById(R.id.buttonEye);
        loginButton = root.findViewById(R.id.loginButton);
        tvForgotPass = root.findViewById(R.id.tvForgotPass);
        signup = root.findViewById(R.id.signup);
        helpButton = root.findViewById(R.id.helpButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LoginFormBinding bind(View root) {
        return new LoginFormBinding(root);
    }
}
