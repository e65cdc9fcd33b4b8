package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** The prompt to set up the Wi-Fi of a sensor just added (layout/wifi_setup_prompt). */
public final class WifiSetupPromptBinding implements ViewBinding {
    private final View root;
    public final Button primaryButton;
    public final Button secondaryButton;

    private WifiSetupPromptBinding(View root) {
        this.root = root;
        primaryButton = root.findViewById(R.id.primaryButton);
        secondaryButton = root.findViewById(R.id.secondaryButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static WifiSetupPromptBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiSetupPromptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wifi_setup_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WifiSetupPromptBinding bind(View root) {
        return new WifiSetupPromptBinding(root);
    }
}
