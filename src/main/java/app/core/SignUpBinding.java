package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** The sign-up screen (layout/sign_up). */
public final class SignUpBinding implements ViewBinding {
    private final View root;
    public final HeaderSkipBinding header;
    public final RegisterFormBinding includeRegister;

    private SignUpBinding(View root) {
        this.root = root;
        header = HeaderSkipBinding.bind(root.findViewById(R.id.header));
        includeRegister = RegisterFormBinding.bind(root.findViewById(R.id.includeRegister));
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SignUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SignUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SignUpBinding bind(View root) {
        return new SignUpBinding(root);
    }
}
