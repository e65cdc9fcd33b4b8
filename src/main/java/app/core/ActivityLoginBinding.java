package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** The sign-in screen (layout/activity_login). */
public final class ActivityLoginBinding implements ViewBinding {
    private final View root;
    public final HeaderSkipBinding view;
    public final LoginFormBinding loginForm;

    private ActivityLoginBinding(View root) {
        this.root = root;
        view = HeaderSkipBinding.bind(root.findViewById(R.id.view));
        loginForm = LoginFormBinding.bind(root.findViewById(R.id.loginForm));
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(View root) {
        return new ActivityLoginBinding(root);
    }
}
