package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** The launcher's splash screen (layout/activity_splash). */
public final class ActivitySplashBinding implements ViewBinding {
    private final View root;
    public final ImageView logoImage;
    public final ProgressBar progressBar;
    public final Button continueButton;

    private ActivitySplashBinding(View root) {
        this.root = root;
        logoImage = root.findViewById(R.id.logoImage);
        progressBar = root.findViewById(R.id.progressBar);
        continueButton = root.findViewById(R.id.continueButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        return bind(root);
    }

    public static ActivitySplashBinding bind(View root) {
        return new ActivitySplashBinding(root);
    }
}
