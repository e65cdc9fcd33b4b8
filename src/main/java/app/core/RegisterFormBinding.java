package app.core;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** The sign-up form (layout/register_form). */
public final class RegisterFormBinding implements ViewBinding {
    private final View root;
    public final EditText atvEmailLog;
    public final EditText atvPasswordLog;
    public final View buttonEye;
    public final EditText tvReferral;
    public final View referralButton;
    public final CheckBox termsCheckBox;
    public final TextView termsConditionText;
    public final View signUpButton;
    public final TextView loginLabel;
    public final View loginLink;

    private RegisterFormBinding(View root) {
        this.root = root;
        atvEmailLog = root.findViewById(R.id.atvEmailLog);
        atvPasswordLog = root.findViewById(R.id.atvPasswordLog);
        buttonEye = root.findViewById(R.id.buttonEye);
        tvReferral = root.findViewById(R.id.tvReferral);
        referralButton = root.findViewById(R.id.referralButton);
        termsCheckBox = root.findViewById(R.id.termsCheckBox);
        termsConditionText = root.findViewById(R.id.termsConditionText);
        signUpButton = root.findViewById(R.id.signUpButton);
        loginLabel = root.findViewById(R.id.loginLabel);
        loginLink = root.findViewById(R.id.loginLink);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static RegisterFormBinding bind(View root) {
        return new RegisterFormBinding(root);
    }
}
