package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** The email-check screen (layout/activity_verify). */
public final class ActivityVerifyBinding implements ViewBinding {
    private final View root;
    public final View backButton;
    public final VerifyFormBinding includeVerify;

    private ActivityVerifyBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.backButton);
        includeVerify = VerifyFormBinding.bind(root.findViewById(R.id.includeVerify));
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityVerifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVerifyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityVerifyBinding bind(View root) {
        return new ActivityVerifyBinding(root);
    }
}
