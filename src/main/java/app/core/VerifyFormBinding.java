package app.core;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** The email check: continue or send the email again (layout/verify_form). */
public final class VerifyFormBinding implements ViewBinding {
    private final View root;
    public final View verifyButton;
    public final View resend;

    private VerifyFormBinding(View root) {
        this.root = root;
        verifyButton = root.findViewById(R.id.verifyButton);
        resend = root.findViewById(R.id.resend);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static VerifyFormBinding bind(View root) {
        return new VerifyFormBinding(root);
    }
}
